/*
 * Spaces list items by adapter position: positions 0 and 1 take the top2 gap and all later items
 * take top1, while odd positions get a left inset and even ones none.
 */
package com.talmevia.maijiaxiu.modules.personal.articles.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ArticlesTitleItemDecoration extends RecyclerView.ItemDecoration {
    private int top1;
    private int top2;
    private int left;

    public ArticlesTitleItemDecoration(int top1, int top2, int left) {
        this.top1 = top1;
        this.top2 = top2;
        this.left = left;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {  //第一行
            rect.top = top2;
        } else {
            rect.top = top1;
        }

        // Example: position 3 gets top = top1 and left = left; position 0 gets top = top2 and left
        // = 0.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            rect.left = 0;
        } else {
            rect.left = left;
        }
    }
}
