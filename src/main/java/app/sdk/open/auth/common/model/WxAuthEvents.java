package app.sdk.open.auth.common.model;

/**
 * 微信授权事件
 */
public class WxAuthEvents {

    /**
     * 授权结果：errCode 0 为成功，code 用于换取 access_token
     */
    public static class AuthResult extends WxBaseEvent {
        public int errCode;
        public String code;
    }
}
