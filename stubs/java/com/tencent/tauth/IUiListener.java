// Stand-in for the QQ Connect SDK (com.tencent.tauth.IUiListener): told how a QQ call went; onComplete gets the answer as a JSONObject.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
