/*
 * Callback that receives a height together with the position it belongs to.
 */
package com.talmevia.maijiaxiu.modules.web;

public interface IHeightListener {
    void changeData(int height,int position);
}
