package android.databinding;

/**
 * 数据绑定生成的组件接口。应用的绑定适配器（如 UploadImgHelper.loadROrgImage）都是静态方法，
 * 所以这里没有要取的实例。
 */
public interface DataBindingComponent {
}
