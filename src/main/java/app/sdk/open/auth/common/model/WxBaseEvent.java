package app.sdk.open.auth.common.model;

/**
 * 微信相关事件的基类，通过 RxBus 发送
 */
public class WxBaseEvent {
}
