/*
 * Shows the home feed: a recycler whose first two headers are an image banner and a section with
 * notices and a pinned attention item, followed by article rows. Loading is cursor based. A
 * refresh clears the cursor and asks the presenter for the first page, and each load-more sends
 * the update time of the last article held. The presenter answers through dealResult() or
 * showFailure(), and both use the cursor to tell whether a refresh or a load-more is ending.
 * article_list is shared with the adapter, so it is changed in place and then followed by
 * notifyDataSetChanged().
 */
package com.talmevia.maijiaxiu.modules.main.home.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.bus.BusEvent;
import com.talmevia.maijiaxiu.bus.RxBus;
import com.talmevia.maijiaxiu.databinding.FragmentHomeBinding;
import com.talmevia.maijiaxiu.databinding.ItemHomeOnePartBinding;
import com.talmevia.maijiaxiu.databinding.LayoutHeaderBinding;
import com.talmevia.maijiaxiu.base.activity.BaseWebViewActivity;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.data.entity.HomeEntity;
import com.talmevia.maijiaxiu.modules.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.main.home.adapter.ArticleItemAdapter;
import com.talmevia.maijiaxiu.modules.personal.personalnfo.PersonalActivity;
import com.talmevia.maijiaxiu.modules.personal.showpicture.ShowPictureActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.utils.HtmlUtils;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.TimeUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment implements OnRefreshLoadMoreListener, HomeContract.IHomeView, BGABanner.Adapter<ImageView, HomeEntity.ImgListEntity>, BGABanner.Delegate<ImageView, HomeEntity.ImgListEntity> {
    /**
     * Backing list owned by the fragment and handed to the adapter; it must not be replaced, only
     * cleared and appended.
     */
    private List<HomeEntity.ArticleListEntity> article_list = new ArrayList<>();
    private ArticleItemAdapter articleItemAdapter;
    private FragmentHomeBinding mDataBinding;
    private LayoutHeaderBinding layoutHeaderBinding;
    private ItemHomeOnePartBinding itemHomeOnePartBinding;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private HomePresenter homePresenter = new HomePresenter(this, this);
    /**
     * Paging cursor. Empty means the next request is a first page; otherwise it holds the last
     * loaded article's update time.
     */
    private String update_time = "";

    @Override
    public void initData() {
        mDataBinding = ((FragmentHomeBinding) dataBinding);
        mDataBinding.setFragment(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mDataBinding.getRoot().getContext());
        articleItemAdapter = new ArticleItemAdapter(article_list);
        // Header order matters: the banner goes first, then the notice section. Both bindings are
        // kept in fields that dealResult() and setTopData() use later.
        articleItemAdapter.addHeaderView(getBannerView());
        articleItemAdapter.addHeaderView(getHeadView());
        mDataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mDataBinding.recyclerView.setAdapter(articleItemAdapter);
        articleItemAdapter.getHeaderLayout().setFocusableInTouchMode(true);
        articleItemAdapter.getHeaderLayout().requestFocus();

        //上拉下拉的监听
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a page with articles arrives.
        mDataBinding.refreshLayout.setEnableLoadMore(false);

        //动画只执行一次
        articleItemAdapter.isFirstOnly(true);
        //添加动画
        articleItemAdapter.openLoadAnimation(2);
        loadDataByApi(true);
    }

    private View getBannerView() {
        View view = View.inflate(mDataBinding.getRoot().getContext(), R.layout.layout_header, null);
        layoutHeaderBinding = DataBindingUtil.bind(view);
        layoutHeaderBinding.banner.setAdapter(this);
        layoutHeaderBinding.banner.setDelegate(this);
        return view;

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showFailure(String failMsg) {
        ToastUtils.show(failMsg);
        finishLoad();
        // Runs after finishLoad(), so a failed refresh, which left the cursor empty, still ends
        // the refresh animation before the cursor is restored.
        if (TextUtils.isEmpty(update_time) && article_list.size() > 0) {
            // The articles still shown set the cursor for the next load-more.
            update_time = article_list.get(article_list.size() - 1).getUpdate_time();
        }
    }

    @Override
    public void dealResult(boolean isFrist, HomeEntity data) {
        finishLoad();
        // On the first page, the banner, the top section and the list are rebuilt; later pages
        // only append.
        if (isFrist) {
            // Second list for the banner, holding one empty string per image so its length matches
            // the image list.
            List<String> nullss = new ArrayList<>();
            for (int i = 0; i < data.getImg_list().size(); i++) {
                nullss.add("");
            }
            layoutHeaderBinding.banner.setData(data.getImg_list(), nullss);
            setTopData(data);
            article_list.clear();
        }
        if (data.getArticle_list() != null) {
            article_list.addAll(data.getArticle_list());
        }
        // The cursor moves to the last article held; for example, after two pages of ten it is the
        // twentieth article's update time.
        if (article_list.size() > 0) {
            update_time = article_list.get(article_list.size() - 1).getUpdate_time();
        }
        // Load-more is turned off when a page returns no articles, which ends paging until the
        // next refresh.
        if (data.getArticle_list() != null && data.getArticle_list().size() > 0) {
            mDataBinding.refreshLayout.setEnableLoadMore(true);
        } else {
            mDataBinding.refreshLayout.setEnableLoadMore(false);
        }
        articleItemAdapter.notifyDataSetChanged();
    }

    /**
     * 设置置顶数据
     */
    private void setTopData(HomeEntity data) {
        itemHomeOnePartBinding.setFragment(this);
        List<HomeEntity.NoticeListEntity> noticeListEntities=data.getNotice_list();
        List<String> list = dealNotice(noticeListEntities);
        itemHomeOnePartBinding.noticeView.setData(list);
        // The guard keeps taps on the placeholder line from opening a page when there are no
        // notices. Otherwise the position maps one-to-one onto noticeListEntities, because
        // dealNotice() keeps their order.
        itemHomeOnePartBinding.noticeView.setOnItemClickListener((position, v) -> {
            if(noticeListEntities!=null&&noticeListEntities.size()!=0){
                Intent intent=new Intent(v.getContext(), BaseWebViewActivity.class);
                intent.putExtra("title",noticeListEntities.get(position).getTitle());
                intent.putExtra("url",noticeListEntities.get(position).getContent());
                startActivity(intent);
            }

        });

        itemHomeOnePartBinding.attentionLayout.setOnClickListener(v->{
            Intent intent=new Intent(v.getContext(), BaseWebViewActivity.class);
            intent.putExtra("title",data.getModel_attention().getTitle());
            intent.putExtra("url", ImageUrlUtils.getWebUrl(data.getModel_attention().getContent()));
            startActivity(intent);
        });
        itemHomeOnePartBinding.attentionTitle.setText(data.getModel_attention().getTitle());
        itemHomeOnePartBinding.attentionTime.setText(TimeUtils.getFormatTime(data.getModel_attention().getUpdate_time()));
        itemHomeOnePartBinding.attentionContent.setText(HtmlUtils.getText(data.getModel_attention().getContent()));
    }

    View getHeadView() {
        View view = LayoutInflater.from(mDataBinding.getRoot().getContext()).inflate(R.layout.item_home_one_part, null);
        itemHomeOnePartBinding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * 处理公告list
     */
    private List<String> dealNotice(List<HomeEntity.NoticeListEntity> noticeListEntities) {
        List<String> list = new ArrayList<>();
        if (noticeListEntities != null) {
            for (HomeEntity.NoticeListEntity listEntity : noticeListEntities) {
                list.add(listEntity.getTitle());
            }
        }
        // Gives the flipper one placeholder line when there are no notices.
        if (list.size() == 0) {
            list.add("暂无公告");
        }
        return list;
    }

    public void gotoPage(int type) {
        // Returns early when isLoginRequired reports true, so every type needs a logged-in user.
        if (UserManager.isLoginRequired(mDataBinding.getRoot().getContext())) {
            return;
        }
        // Type 1 switches the main tab through the bus, type 2 starts picture authentication, and
        // type 3 opens the show-picture upload. Other values, or missing user info, do nothing.
        switch (type) {
            case 1:
                RxBus.getDefault().post(new BusEvent("ACTION_SELECT_MAIN_TAB", 1));
                break;
            case 2:
                if (UserManager.getUserInfo() != null) {
                    // Checks run in order. An incomplete profile goes to the profile screen first,
                    // "-1" means under review, any value other than "1" starts authentication, and
                    // "1" means done.
                    if (!"1".equals(UserManager.getUserInfo().getIs_complete())) {
                        Intent intent = new Intent(mDataBinding.getRoot().getContext(), PersonalActivity.class);
                        intent.putExtra("KEY_SHOW_TIP", true);
                        startActivity(intent);
                    } else if ("-1".equals(UserManager.getUserInfo().getIs_confirm())) {
                        ToastUtils.show("认证在审核中");
                    } else if (!"1".equals(UserManager.getUserInfo().getIs_confirm())) {
                        // Refuses to open authentication while an upload for ID "-100" is still
                        // running; type 3 does the same for ID "-200".
                        if(UploadImgHelper.isUploadingDataByID("-100")){
                            ToastUtils.show("图片正在上传中");
                            return;
                        }
                        Intent intent = new Intent(mDataBinding.getRoot().getContext(), ImgAuthenticationActivity.class);
                        intent.putExtra("KEY_SHOW_TIP", true);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("你已完成认证");
                    }
                }
                break;
            case 3:
                if (UserManager.getUserInfo() != null) {
                    if ("1".equals(UserManager.getUserInfo().getIs_confirm())) {
                        if(UploadImgHelper.isUploadingDataByID("-200")){
                            ToastUtils.show("图片正在上传中");
                            return;
                        }
                        Intent intent=new Intent(mDataBinding.getRoot().getContext(),ShowPictureActivity.class);
                        startActivity(intent);
                    } else if ("-1".equals(UserManager.getUserInfo().getIs_confirm())) {
                        ToastUtils.show("图片认证通过后,才能上传展示图片哟");
                    } else {
                        ToastUtils.show("请先完成图片认证");
                    }
                }
                break;
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The header binding exists only after initData(); the check covers the time before the
        // header is inflated.
        if (itemHomeOnePartBinding != null) {
            itemHomeOnePartBinding.noticeView.startFlipping();
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        if (itemHomeOnePartBinding != null) {
            itemHomeOnePartBinding.noticeView.stopFlipping();
        }
    }


    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable HomeEntity.ImgListEntity model, int position) {
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable HomeEntity.ImgListEntity model, int position) {
        Glide.with(this)
                .load(model.getUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_launcher)
                        .centerCrop()
                )
                .transition(new DrawableTransitionOptions().crossFade())
                .into(itemView);

    }

    private void loadDataByApi(boolean isFirst) {
        // A refresh clears the cursor, which also makes the presenter treat the answer as a first
        // page.
        if (isFirst) {
            update_time = "";
        }
        homePresenter.loadData(update_time);
    }

    private void finishLoad() {
        // Must be called before the cursor is updated, because an empty cursor is what marks the
        // request as a refresh.
        if (TextUtils.isEmpty(update_time)) {
            mDataBinding.refreshLayout.finishRefresh();
        } else {
            mDataBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadDataByApi(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadDataByApi(true);
    }

}
