/*
 * Turns layout resource ids into binding objects and back. getDataBinder switches on an int layout
 * id, reads the root view's tag, and builds the matching binding only when the tag equals one
 * exact string such as "layout/activity_main_0". getLayoutId does the reverse, from that same tag
 * string to the layout id. convertBrIdToString maps a small int to a property name by its position
 * in a fixed array. The class holds no instance state, so the order of calls does not matter.
 * Layout ids come from two R classes: the app's imported R and a fully qualified second R class.
 */
package android.databinding;

import android.view.View;

import com.baidu.cloud.mediaproc.sample.databinding.ActivityCaptureBinding;
import com.baidu.cloud.mediaproc.sample.databinding.DialogBaseTuneBinding;
import com.baidu.cloud.mediaproc.sample.databinding.DialogBaseTuneProcessBinding;
import com.baidu.cloud.mediaproc.sample.databinding.DialogBeautyFaceBinding;
import com.baidu.cloud.mediaproc.sample.databinding.DialogBeautyFaceProcessBinding;
import com.baidu.cloud.mediaproc.sample.databinding.DialogCustomFilterBinding;
import com.baidu.cloud.mediaproc.sample.databinding.ItemMusicListBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutFilterProcessBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutMusicBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutMusicChooseBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutMusicChooseProcessBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutMusicTuneBinding;
import com.baidu.cloud.mediaproc.sample.databinding.LayoutMusicTuneProcessBinding;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.AccountLoginBinding;
import com.talmevia.maijiaxiu.databinding.ActivityOrderExpressInfoBinding;
import com.talmevia.maijiaxiu.databinding.ActivityOrderUploadBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPaySelectConfirmBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPersonalBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPersonalInfoForRoleBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionInviteBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionWebBinding;
import com.talmevia.maijiaxiu.databinding.ActivityRechargeBinding;
import com.talmevia.maijiaxiu.databinding.ActivityRegisterBinding;
import com.talmevia.maijiaxiu.databinding.ActivityResetpasswordBinding;
import com.talmevia.maijiaxiu.databinding.ActivityRoleinfoBinding;
import com.talmevia.maijiaxiu.databinding.ActivityRolemanagementBinding;
import com.talmevia.maijiaxiu.databinding.ActivitySetPayPwdBinding;
import com.talmevia.maijiaxiu.databinding.ActivitySettingBinding;
import com.talmevia.maijiaxiu.databinding.ActivityShowPictureBinding;
import com.talmevia.maijiaxiu.databinding.ActivityShowVideoBinding;
import com.talmevia.maijiaxiu.databinding.ActivitySplashBinding;
import com.talmevia.maijiaxiu.databinding.ActivityStyleBinding;
import com.talmevia.maijiaxiu.databinding.ActivityTaskDetailBinding;
import com.talmevia.maijiaxiu.databinding.ActivityUpgradeBinding;
import com.talmevia.maijiaxiu.databinding.ActivityUploadImgStateBinding;
import com.talmevia.maijiaxiu.databinding.ActivityUploadTransferScreenshotBinding;
import com.talmevia.maijiaxiu.databinding.ActivityVerifyPhoneBinding;
import com.talmevia.maijiaxiu.databinding.ActivityVideoAuthenticationBinding;
import com.talmevia.maijiaxiu.databinding.ActivityVideoAuthenticationShowBinding;
import com.talmevia.maijiaxiu.databinding.ActivityWebviewBinding;
import com.talmevia.maijiaxiu.databinding.ActivityAddAddressBinding;
import com.talmevia.maijiaxiu.databinding.ActivityWithdrawBinding;
import com.talmevia.maijiaxiu.databinding.DialogBottomChildSizeBinding;
import com.talmevia.maijiaxiu.databinding.DialogBottomCreateMemberBinding;
import com.talmevia.maijiaxiu.databinding.DialogBottomTaskProcessBinding;
import com.talmevia.maijiaxiu.databinding.DialogBottomTaskRequirementBinding;
import com.talmevia.maijiaxiu.databinding.DialogCenterOneBtnBinding;
import com.talmevia.maijiaxiu.databinding.DialogCenterTwoBtnBinding;
import com.talmevia.maijiaxiu.databinding.DialogCenterTwoBtnRedBinding;
import com.talmevia.maijiaxiu.databinding.DialogLoadingBinding;
import com.talmevia.maijiaxiu.databinding.DialogSelectRoleBinding;
import com.talmevia.maijiaxiu.databinding.DialogSelectRoleForTaskBinding;
import com.talmevia.maijiaxiu.databinding.FragmentGoodDetailBinding;
import com.talmevia.maijiaxiu.databinding.FragmentHomeBinding;
import com.talmevia.maijiaxiu.databinding.FragmentMeBinding;
import com.talmevia.maijiaxiu.databinding.FragmentOrderListBinding;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallBinding;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallChildBinding;
import com.talmevia.maijiaxiu.databinding.FragmentTaskHallListBinding;
import com.talmevia.maijiaxiu.databinding.FragmentTradeRulesBinding;
import com.talmevia.maijiaxiu.databinding.ItemAddressBinding;
import com.talmevia.maijiaxiu.databinding.ItemAreaBinding;
import com.talmevia.maijiaxiu.databinding.ItemArticlesContentBinding;
import com.talmevia.maijiaxiu.databinding.ItemArticlesTitleBinding;
import com.talmevia.maijiaxiu.databinding.ItemCapitalManagement1Binding;
import com.talmevia.maijiaxiu.databinding.ItemCapitalManagement2Binding;
import com.talmevia.maijiaxiu.databinding.ItemCapitalManagementTopBinding;
import com.talmevia.maijiaxiu.databinding.ActivityAddressBinding;
import com.talmevia.maijiaxiu.databinding.ItemCategoryAllBinding;
import com.talmevia.maijiaxiu.databinding.ItemCategoryShowBinding;
import com.talmevia.maijiaxiu.databinding.ItemChatBinding;
import com.talmevia.maijiaxiu.databinding.ItemChatMsgMeBinding;
import com.talmevia.maijiaxiu.databinding.ItemChatMsgOrderTopBinding;
import com.talmevia.maijiaxiu.databinding.ItemChatMsgOtherBinding;
import com.talmevia.maijiaxiu.databinding.ItemCommonProblemsTitleBinding;
import com.talmevia.maijiaxiu.databinding.ItemFeedbackPicBinding;
import com.talmevia.maijiaxiu.databinding.ItemGoodsDetailBinding;
import com.talmevia.maijiaxiu.databinding.ItemHomeArticleBinding;
import com.talmevia.maijiaxiu.databinding.ItemHomeOnePartBinding;
import com.talmevia.maijiaxiu.databinding.ItemMsgAllTopBinding;
import com.talmevia.maijiaxiu.databinding.ItemMsgBinding;
import com.talmevia.maijiaxiu.databinding.ItemMsgNotificationBinding;
import com.talmevia.maijiaxiu.databinding.ItemMsgOrderInfoBinding;
import com.talmevia.maijiaxiu.databinding.ItemOrderBottomBinding;
import com.talmevia.maijiaxiu.databinding.ItemOrderDetailImgBinding;
import com.talmevia.maijiaxiu.databinding.ItemOrderExpressInfoBinding;
import com.talmevia.maijiaxiu.databinding.ItemOrderImgBinding;
import com.talmevia.maijiaxiu.databinding.ItemOrderTopBinding;
import com.talmevia.maijiaxiu.databinding.ItemRoleManagementHeadBinding;
import com.talmevia.maijiaxiu.databinding.ItemRoleManagementRoleBinding;
import com.talmevia.maijiaxiu.databinding.ItemSelectChildSizeBinding;
import com.talmevia.maijiaxiu.databinding.ItemSelectMemberBinding;
import com.talmevia.maijiaxiu.databinding.ItemSelectRoleBinding;
import com.talmevia.maijiaxiu.databinding.ItemSelectRoleForTaskBinding;
import com.talmevia.maijiaxiu.databinding.ActivityAppealAccountBinding;
import com.talmevia.maijiaxiu.databinding.ItemShowVideoBinding;
import com.talmevia.maijiaxiu.databinding.ItemShowVideoNoDataBinding;
import com.talmevia.maijiaxiu.databinding.ItemTaskBinding;
import com.talmevia.maijiaxiu.databinding.ItemTaskLoadingBinding;
import com.talmevia.maijiaxiu.databinding.ItemTaskRequirementImgBinding;
import com.talmevia.maijiaxiu.databinding.ItemUploadImgBinding;
import com.talmevia.maijiaxiu.databinding.LayoutHeaderBinding;
import com.talmevia.maijiaxiu.databinding.LayoutImgSelectBinding;
import com.talmevia.maijiaxiu.databinding.EmptyOrderBinding;
import com.talmevia.maijiaxiu.databinding.LayoutOrderTaskRequirementBinding;
import com.talmevia.maijiaxiu.databinding.LayoutTaskFilterBinding;
import com.talmevia.maijiaxiu.databinding.ActivityArticlesBinding;
import com.talmevia.maijiaxiu.databinding.ActivityBindAlipayBinding;
import com.talmevia.maijiaxiu.databinding.ActivityBindAlipayShowBinding;
import com.talmevia.maijiaxiu.databinding.ActivityBindphoneBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCapitalManagementBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCapitalManagementListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowPictureBinding;
import com.talmevia.maijiaxiu.databinding.ActivityChangePwdBinding;
import com.talmevia.maijiaxiu.databinding.ActivityChatListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityChatMsgListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCheckPhoneStateBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCustomerServiceBinding;
import com.talmevia.maijiaxiu.databinding.ActivityFeedBackBinding;
import com.talmevia.maijiaxiu.databinding.ActivityImgAuthenticationBinding;
import com.talmevia.maijiaxiu.databinding.ActivityLoginBinding;
import com.talmevia.maijiaxiu.databinding.ActivityMainBinding;
import com.talmevia.maijiaxiu.databinding.ActivityMsgBinding;
import com.talmevia.maijiaxiu.databinding.ActivityMsgListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityMyOrdersBinding;
import com.talmevia.maijiaxiu.databinding.ActivityOrderDetailBinding;
import com.talmevia.maijiaxiu.databinding.ActivityOrderEvaluateBinding;

/**
 * Holds no fields of its own; every answer comes from the switch tables below or from the static
 * key array in InnerBrLookup. For each layout listed here, the forward table in getDataBinder and
 * the reverse table in getLayoutId must agree on the same tag string, or a view could resolve one
 * way but not the other. For example, "layout/item_task_0" maps to R.layout.item_task in
 * getLayoutId, and R.layout.item_task accepts only that tag in getDataBinder.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up, because every lookup reads only constants and the static array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for one root view. It selects the case by layoutId, requires a non-null tag
   * on the view, and accepts only the single tag string tied to that layout. A matching tag
   * returns a new binding built from the same bindingComponent and view. A null tag throws
   * RuntimeException, a tag that doesn't match throws IllegalArgumentException, and an id with no
   * case returns null. With layoutId = R.layout.item_msg and tag "layout/item_msg_0", the result
   * is an ItemMsgBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a compile-time constant and every label to be distinct.
    // So each R.layout field used here, from either R class, must be a final constant with a value
    // unique across both classes, or this switch does not compile.
    switch(layoutId) {
      // The binding class is AccountLoginBinding, not ActivityAccountLoginBinding, so the class
      // name does not follow the layout name here. Only the tag "layout/activity_account_login_0"
      // selects it.
      case  R.layout.activity_account_login: {
        // Each case declares its own final tag inside braces. The braces give every case a
        // separate scope, which is why the same name can be declared again in the next case
        // without a clash.
        final Object tag = view.getTag();
        // The null check comes before any comparison. A root view inflated without a tag therefore
        // fails at once with "view must have a tag" rather than with the less specific invalid-tag
        // message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the comparison cannot throw even for odd tags.
        // A non-String tag, such as an Integer, simply fails to match and reaches the
        // IllegalArgumentException below.
        if ("layout/activity_account_login_0".equals(tag)) {
          return new AccountLoginBinding(bindingComponent, view);
        }
        // The message adds the received tag using its string form. For example, a root tagged
        // "layout/activity_address_0" passed with this layout id reports that tag, which makes a
        // mismatch between layout id and inflated view visible.
        throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
      }
      // R.layout.activity_add_address needs tag "layout/activity_add_address_0" and yields an
      // ActivityAddAddressBinding. A view tagged "layout/activity_address_0" is rejected here,
      // even though the next case accepts it.
      case  R.layout.activity_add_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      // R.layout.activity_address accepts only "layout/activity_address_0". Because the check is
      // exact equality, the longer "layout/activity_add_address_0" never matches this case by
      // prefix.
      case  R.layout.activity_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // R.layout.activity_appeal_account pairs with ActivityAppealAccountBinding. Any tag other
      // than "layout/activity_appeal_account_0" throws rather than falling through, because every
      // case ends in a return or a throw.
      case  R.layout.activity_appeal_account: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_appeal_account_0".equals(tag)) {
          return new ActivityAppealAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_account is invalid. Received: " + tag);
      }
      // R.layout.activity_articles builds an ActivityArticlesBinding only for tag
      // "layout/activity_articles_0". The layout name converts to the class name by joining the
      // underscore-separated words in CamelCase and adding Binding.
      case  R.layout.activity_articles: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_articles_0".equals(tag)) {
          return new ActivityArticlesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_articles is invalid. Received: " + tag);
      }
      // R.layout.activity_bind_alipay requires "layout/activity_bind_alipay_0". A root tagged for
      // the _show variant lands in the IllegalArgumentException, since the two cases share a
      // prefix but not a tag.
      case  R.layout.activity_bind_alipay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      // R.layout.activity_bind_alipay_show maps to ActivityBindAlipayShowBinding. Its tag differs
      // from the previous case only by the "_show" part before "_0".
      case  R.layout.activity_bind_alipay_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bind_alipay_show_0".equals(tag)) {
          return new ActivityBindAlipayShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay_show is invalid. Received: " + tag);
      }
      // The layout name activity_bindphone has no underscore between its words, so the class is
      // ActivityBindphoneBinding. The accepted tag is "layout/activity_bindphone_0".
      case  R.layout.activity_bindphone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bindphone_0".equals(tag)) {
          return new ActivityBindphoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bindphone is invalid. Received: " + tag);
      }
      // R.layout.activity_capital_management accepts "layout/activity_capital_management_0" and
      // returns an ActivityCapitalManagementBinding. The "_list" variant has its own case below.
      case  R.layout.activity_capital_management: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_capital_management_0".equals(tag)) {
          return new ActivityCapitalManagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capital_management is invalid. Received: " + tag);
      }
      // R.layout.activity_capital_management_list yields ActivityCapitalManagementListBinding. A
      // root tagged "layout/activity_capital_management_0" passed with this id throws instead of
      // producing the parent screen's binding.
      case  R.layout.activity_capital_management_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_capital_management_list_0".equals(tag)) {
          return new ActivityCapitalManagementListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capital_management_list is invalid. Received: " + tag);
      }
      // This label is a field of the fully qualified second R class, not the imported R. The
      // binding class, ActivityCaptureBinding, is imported from the other databinding package. The
      // required tag is still "layout/activity_capture_0", so tag naming does not depend on which
      // R class holds the id.
      case  com.luck.picture.lib.R.layout.activity_capture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_capture_0".equals(tag)) {
          return new ActivityCaptureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      // R.layout.activity_category_show accepts "layout/activity_category_show_0" and returns an
      // ActivityCategoryShowBinding.
      case  R.layout.activity_category_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_category_show_0".equals(tag)) {
          return new ActivityCategoryShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_show is invalid. Received: " + tag);
      }
      // R.layout.activity_category_show_picture needs the longer tag
      // "layout/activity_category_show_picture_0". Equality, not prefix matching, keeps it apart
      // from the case above.
      case  R.layout.activity_category_show_picture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_category_show_picture_0".equals(tag)) {
          return new ActivityCategoryShowPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_show_picture is invalid. Received: " + tag);
      }
      // R.layout.activity_change_pwd pairs with ActivityChangePwdBinding. The abbreviation "pwd"
      // carries through unchanged into both the tag and the class name.
      case  R.layout.activity_change_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_chat_list builds an ActivityChatListBinding for tag
      // "layout/activity_chat_list_0".
      case  R.layout.activity_chat_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      // R.layout.activity_chat_msg_list maps to ActivityChatMsgListBinding. A root tagged
      // "layout/activity_chat_list_0" passed here reports an invalid tag.
      case  R.layout.activity_chat_msg_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chat_msg_list_0".equals(tag)) {
          return new ActivityChatMsgListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_list is invalid. Received: " + tag);
      }
      // R.layout.activity_check_phone_state requires "layout/activity_check_phone_state_0" and
      // yields an ActivityCheckPhoneStateBinding.
      case  R.layout.activity_check_phone_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_check_phone_state_0".equals(tag)) {
          return new ActivityCheckPhoneStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_phone_state is invalid. Received: " + tag);
      }
      // R.layout.activity_customer_service builds an ActivityCustomerServiceBinding when the tag
      // is "layout/activity_customer_service_0".
      case  R.layout.activity_customer_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      // The layout name activity_feed_back splits "feed" and "back" with an underscore, so the
      // class is ActivityFeedBackBinding with a capital B in Back.
      case  R.layout.activity_feed_back: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // R.layout.activity_img_authentication accepts only "layout/activity_img_authentication_0"
      // and returns an ActivityImgAuthenticationBinding.
      case  R.layout.activity_img_authentication: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_img_authentication_0".equals(tag)) {
          return new ActivityImgAuthenticationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_authentication is invalid. Received: " + tag);
      }
      // R.layout.activity_login yields an ActivityLoginBinding. It is a separate case from
      // activity_account_login, and each case accepts only its own tag.
      case  R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // R.layout.activity_main requires tag "layout/activity_main_0". Leaving out the "_0" suffix,
      // as in "layout/activity_main", also fails the equality test and throws.
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // R.layout.activity_msg accepts "layout/activity_msg_0" and returns an ActivityMsgBinding.
      case  R.layout.activity_msg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      // R.layout.activity_msg_list maps to ActivityMsgListBinding. Its tag is distinct from
      // activity_msg's, so neither view can be bound as the other.
      case  R.layout.activity_msg_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_msg_list_0".equals(tag)) {
          return new ActivityMsgListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
      }
      // R.layout.activity_my_orders builds an ActivityMyOrdersBinding only for tag
      // "layout/activity_my_orders_0".
      case  R.layout.activity_my_orders: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_orders_0".equals(tag)) {
          return new ActivityMyOrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
      }
      // R.layout.activity_order_detail pairs with ActivityOrderDetailBinding through tag
      // "layout/activity_order_detail_0".
      case  R.layout.activity_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_order_evaluate accepts "layout/activity_order_evaluate_0" and returns an
      // ActivityOrderEvaluateBinding.
      case  R.layout.activity_order_evaluate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      // R.layout.activity_order_express_info yields ActivityOrderExpressInfoBinding. The
      // item-level layout item_order_express_info has its own case and tag further down.
      case  R.layout.activity_order_express_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_express_info_0".equals(tag)) {
          return new ActivityOrderExpressInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_express_info is invalid. Received: " + tag);
      }
      // R.layout.activity_order_upload requires "layout/activity_order_upload_0" and builds an
      // ActivityOrderUploadBinding.
      case  R.layout.activity_order_upload: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_upload_0".equals(tag)) {
          return new ActivityOrderUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_upload is invalid. Received: " + tag);
      }
      // R.layout.activity_pay_select_confirm maps to ActivityPaySelectConfirmBinding. Every
      // underscore-separated word becomes a capitalised part of the class name.
      case  R.layout.activity_pay_select_confirm: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pay_select_confirm_0".equals(tag)) {
          return new ActivityPaySelectConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_select_confirm is invalid. Received: " + tag);
      }
      // R.layout.activity_personal accepts "layout/activity_personal_0". The longer
      // personal_info_for_role layout cannot match here, because equality is exact.
      case  R.layout.activity_personal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_personal_0".equals(tag)) {
          return new ActivityPersonalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
      }
      // R.layout.activity_personal_info_for_role builds an ActivityPersonalInfoForRoleBinding. The
      // lowercase "for" becomes "For" in the class name.
      case  R.layout.activity_personal_info_for_role: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_personal_info_for_role_0".equals(tag)) {
          return new ActivityPersonalInfoForRoleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info_for_role is invalid. Received: " + tag);
      }
      // R.layout.activity_promotion_invite accepts only "layout/activity_promotion_invite_0" and
      // yields an ActivityPromotionInviteBinding.
      case  R.layout.activity_promotion_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_promotion_invite_0".equals(tag)) {
          return new ActivityPromotionInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_invite is invalid. Received: " + tag);
      }
      // R.layout.activity_promotion_web maps to ActivityPromotionWebBinding through tag
      // "layout/activity_promotion_web_0".
      case  R.layout.activity_promotion_web: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_promotion_web_0".equals(tag)) {
          return new ActivityPromotionWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_web is invalid. Received: " + tag);
      }
      // R.layout.activity_recharge requires tag "layout/activity_recharge_0". getLayoutId turns
      // that same string back into this id.
      case  R.layout.activity_recharge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // R.layout.activity_register builds an ActivityRegisterBinding for tag
      // "layout/activity_register_0".
      case  R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // The layout name activity_resetpassword is one word after the prefix, so the class is
      // ActivityResetpasswordBinding, with a lowercase p.
      case  R.layout.activity_resetpassword: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_resetpassword_0".equals(tag)) {
          return new ActivityResetpasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resetpassword is invalid. Received: " + tag);
      }
      // activity_roleinfo is likewise a single word, so the class is ActivityRoleinfoBinding and
      // the tag is "layout/activity_roleinfo_0".
      case  R.layout.activity_roleinfo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_roleinfo_0".equals(tag)) {
          return new ActivityRoleinfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_roleinfo is invalid. Received: " + tag);
      }
      // activity_rolemanagement yields ActivityRolemanagementBinding. By contrast, the item
      // layouts item_role_management_* use underscores and so get separate capitalised words.
      case  R.layout.activity_rolemanagement: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rolemanagement_0".equals(tag)) {
          return new ActivityRolemanagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rolemanagement is invalid. Received: " + tag);
      }
      // R.layout.activity_set_pay_pwd accepts "layout/activity_set_pay_pwd_0" and returns an
      // ActivitySetPayPwdBinding.
      case  R.layout.activity_set_pay_pwd: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_set_pay_pwd_0".equals(tag)) {
          return new ActivitySetPayPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_setting maps to ActivitySettingBinding through tag
      // "layout/activity_setting_0".
      case  R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // R.layout.activity_show_picture builds an ActivityShowPictureBinding only when the tag is
      // exactly "layout/activity_show_picture_0".
      case  R.layout.activity_show_picture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_show_picture_0".equals(tag)) {
          return new ActivityShowPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_picture is invalid. Received: " + tag);
      }
      // R.layout.activity_show_video accepts "layout/activity_show_video_0" and yields an
      // ActivityShowVideoBinding.
      case  R.layout.activity_show_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_show_video_0".equals(tag)) {
          return new ActivityShowVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      // R.layout.activity_splash requires tag "layout/activity_splash_0" and returns an
      // ActivitySplashBinding.
      case  R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // R.layout.activity_style maps to ActivityStyleBinding through tag
      // "layout/activity_style_0".
      case  R.layout.activity_style: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_style_0".equals(tag)) {
          return new ActivityStyleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
      }
      // R.layout.activity_task_detail builds an ActivityTaskDetailBinding for tag
      // "layout/activity_task_detail_0".
      case  R.layout.activity_task_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_upgrade accepts only "layout/activity_upgrade_0" and yields an
      // ActivityUpgradeBinding.
      case  R.layout.activity_upgrade: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      // R.layout.activity_upload_img_state maps to ActivityUploadImgStateBinding. Its tag keeps
      // all three words after "activity".
      case  R.layout.activity_upload_img_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upload_img_state_0".equals(tag)) {
          return new ActivityUploadImgStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_img_state is invalid. Received: " + tag);
      }
      // R.layout.activity_upload_transfer_screenshot requires
      // "layout/activity_upload_transfer_screenshot_0" and builds an
      // ActivityUploadTransferScreenshotBinding.
      case  R.layout.activity_upload_transfer_screenshot: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upload_transfer_screenshot_0".equals(tag)) {
          return new ActivityUploadTransferScreenshotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_transfer_screenshot is invalid. Received: " + tag);
      }
      // R.layout.activity_verify_phone accepts "layout/activity_verify_phone_0" and returns an
      // ActivityVerifyPhoneBinding.
      case  R.layout.activity_verify_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      // R.layout.activity_video_authentication yields ActivityVideoAuthenticationBinding. A root
      // tagged for the _show variant passed with this id throws.
      case  R.layout.activity_video_authentication: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_authentication_0".equals(tag)) {
          return new ActivityVideoAuthenticationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_authentication is invalid. Received: " + tag);
      }
      // R.layout.activity_video_authentication_show maps to ActivityVideoAuthenticationShowBinding
      // through tag "layout/activity_video_authentication_show_0".
      case  R.layout.activity_video_authentication_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_video_authentication_show_0".equals(tag)) {
          return new ActivityVideoAuthenticationShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_authentication_show is invalid. Received: " + tag);
      }
      // The layout name activity_webview has "webview" as one word, so the class is
      // ActivityWebviewBinding, with a lowercase v.
      case  R.layout.activity_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // R.layout.activity_withdraw accepts "layout/activity_withdraw_0" and builds an
      // ActivityWithdrawBinding.
      case  R.layout.activity_withdraw: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // This id comes from the fully qualified second R class, and DialogBaseTuneBinding comes
      // from the other databinding package. The tag "layout/dialog_base_tune_0" follows the same
      // pattern as the app's own layouts.
      case  com.luck.picture.lib.R.layout.dialog_base_tune: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_base_tune_0".equals(tag)) {
          return new DialogBaseTuneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_tune is invalid. Received: " + tag);
      }
      // The _process variant also uses the second R class, and needs
      // "layout/dialog_base_tune_process_0" to yield a DialogBaseTuneProcessBinding.
      case  com.luck.picture.lib.R.layout.dialog_base_tune_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_base_tune_process_0".equals(tag)) {
          return new DialogBaseTuneProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_tune_process is invalid. Received: " + tag);
      }
      // The second R class supplies dialog_beauty_face. A matching tag
      // "layout/dialog_beauty_face_0" builds a DialogBeautyFaceBinding from the other databinding
      // package.
      case  com.luck.picture.lib.R.layout.dialog_beauty_face: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_beauty_face_0".equals(tag)) {
          return new DialogBeautyFaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_beauty_face is invalid. Received: " + tag);
      }
      // dialog_beauty_face_process, also from the second R class, maps to
      // DialogBeautyFaceProcessBinding only through its own "_process_0" tag.
      case  com.luck.picture.lib.R.layout.dialog_beauty_face_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_beauty_face_process_0".equals(tag)) {
          return new DialogBeautyFaceProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_beauty_face_process is invalid. Received: " + tag);
      }
      // R.layout.dialog_bottom_child_size accepts "layout/dialog_bottom_child_size_0" and returns
      // a DialogBottomChildSizeBinding.
      case  R.layout.dialog_bottom_child_size: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bottom_child_size_0".equals(tag)) {
          return new DialogBottomChildSizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_child_size is invalid. Received: " + tag);
      }
      // R.layout.dialog_bottom_create_member builds a DialogBottomCreateMemberBinding for tag
      // "layout/dialog_bottom_create_member_0".
      case  R.layout.dialog_bottom_create_member: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bottom_create_member_0".equals(tag)) {
          return new DialogBottomCreateMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_create_member is invalid. Received: " + tag);
      }
      // R.layout.dialog_bottom_task_process maps to DialogBottomTaskProcessBinding. Its neighbour
      // dialog_bottom_task_requirement has a separate tag.
      case  R.layout.dialog_bottom_task_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bottom_task_process_0".equals(tag)) {
          return new DialogBottomTaskProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_task_process is invalid. Received: " + tag);
      }
      // R.layout.dialog_bottom_task_requirement requires "layout/dialog_bottom_task_requirement_0"
      // and yields a DialogBottomTaskRequirementBinding.
      case  R.layout.dialog_bottom_task_requirement: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bottom_task_requirement_0".equals(tag)) {
          return new DialogBottomTaskRequirementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_task_requirement is invalid. Received: " + tag);
      }
      // R.layout.dialog_center_one_btn accepts only "layout/dialog_center_one_btn_0" and returns a
      // DialogCenterOneBtnBinding.
      case  R.layout.dialog_center_one_btn: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_center_one_btn_0".equals(tag)) {
          return new DialogCenterOneBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_one_btn is invalid. Received: " + tag);
      }
      // R.layout.dialog_center_two_btn maps to DialogCenterTwoBtnBinding. The "_red" layout below
      // cannot match here, because its tag string is longer.
      case  R.layout.dialog_center_two_btn: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_center_two_btn_0".equals(tag)) {
          return new DialogCenterTwoBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_two_btn is invalid. Received: " + tag);
      }
      // R.layout.dialog_center_two_btn_red builds a DialogCenterTwoBtnRedBinding for tag
      // "layout/dialog_center_two_btn_red_0".
      case  R.layout.dialog_center_two_btn_red: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_center_two_btn_red_0".equals(tag)) {
          return new DialogCenterTwoBtnRedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_center_two_btn_red is invalid. Received: " + tag);
      }
      // dialog_custom_filter is read from the second R class, and a matching tag builds
      // DialogCustomFilterBinding from the other databinding package.
      case  com.luck.picture.lib.R.layout.dialog_custom_filter: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_custom_filter_0".equals(tag)) {
          return new DialogCustomFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_filter is invalid. Received: " + tag);
      }
      // R.layout.dialog_loading accepts "layout/dialog_loading_0" and yields a
      // DialogLoadingBinding.
      case  R.layout.dialog_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      // R.layout.dialog_select_role requires tag "layout/dialog_select_role_0". The "_for_task"
      // variant has its own case.
      case  R.layout.dialog_select_role: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_select_role_0".equals(tag)) {
          return new DialogSelectRoleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_role is invalid. Received: " + tag);
      }
      // R.layout.dialog_select_role_for_task maps to DialogSelectRoleForTaskBinding through tag
      // "layout/dialog_select_role_for_task_0".
      case  R.layout.dialog_select_role_for_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_select_role_for_task_0".equals(tag)) {
          return new DialogSelectRoleForTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_role_for_task is invalid. Received: " + tag);
      }
      // R.layout.fragment_good_detail builds a FragmentGoodDetailBinding. The layout uses "good",
      // while the item layout item_goods_detail uses "goods", and each tag follows its own layout
      // name.
      case  R.layout.fragment_good_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_good_detail_0".equals(tag)) {
          return new FragmentGoodDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_good_detail is invalid. Received: " + tag);
      }
      // R.layout.fragment_home accepts "layout/fragment_home_0" and returns a FragmentHomeBinding.
      case  R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // R.layout.fragment_me maps to FragmentMeBinding through tag "layout/fragment_me_0".
      case  R.layout.fragment_me: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      // R.layout.fragment_order_list requires "layout/fragment_order_list_0" and yields a
      // FragmentOrderListBinding.
      case  R.layout.fragment_order_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      // R.layout.fragment_task_hall accepts only "layout/fragment_task_hall_0". The _child and
      // _list variants each need their own longer tag.
      case  R.layout.fragment_task_hall: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_task_hall_0".equals(tag)) {
          return new FragmentTaskHallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_hall is invalid. Received: " + tag);
      }
      // R.layout.fragment_task_hall_child builds a FragmentTaskHallChildBinding for tag
      // "layout/fragment_task_hall_child_0".
      case  R.layout.fragment_task_hall_child: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_task_hall_child_0".equals(tag)) {
          return new FragmentTaskHallChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_hall_child is invalid. Received: " + tag);
      }
      // R.layout.fragment_task_hall_list maps to FragmentTaskHallListBinding through tag
      // "layout/fragment_task_hall_list_0".
      case  R.layout.fragment_task_hall_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_task_hall_list_0".equals(tag)) {
          return new FragmentTaskHallListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_hall_list is invalid. Received: " + tag);
      }
      // R.layout.fragment_trade_rules accepts "layout/fragment_trade_rules_0" and returns a
      // FragmentTradeRulesBinding.
      case  R.layout.fragment_trade_rules: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_trade_rules_0".equals(tag)) {
          return new FragmentTradeRulesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_rules is invalid. Received: " + tag);
      }
      // R.layout.item_address yields an ItemAddressBinding for tag "layout/item_address_0". It is
      // separate from the activity-level address layouts.
      case  R.layout.item_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      // R.layout.item_area requires "layout/item_area_0" and builds an ItemAreaBinding.
      case  R.layout.item_area: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_area_0".equals(tag)) {
          return new ItemAreaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
      }
      // R.layout.item_articles_content maps to ItemArticlesContentBinding through tag
      // "layout/item_articles_content_0".
      case  R.layout.item_articles_content: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_articles_content_0".equals(tag)) {
          return new ItemArticlesContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_articles_content is invalid. Received: " + tag);
      }
      // R.layout.item_articles_title accepts only "layout/item_articles_title_0" and returns an
      // ItemArticlesTitleBinding.
      case  R.layout.item_articles_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_articles_title_0".equals(tag)) {
          return new ItemArticlesTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_articles_title is invalid. Received: " + tag);
      }
      // The digit is part of the layout name, so the tag is "layout/item_capital_management_1_0":
      // "_1" names the layout and the trailing "_0" follows it. The class is
      // ItemCapitalManagement1Binding.
      case  R.layout.item_capital_management_1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_capital_management_1_0".equals(tag)) {
          return new ItemCapitalManagement1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_capital_management_1 is invalid. Received: " + tag);
      }
      // Same pattern as above. The tag "layout/item_capital_management_2_0" yields an
      // ItemCapitalManagement2Binding, and a "_1_0" tag here throws.
      case  R.layout.item_capital_management_2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_capital_management_2_0".equals(tag)) {
          return new ItemCapitalManagement2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_capital_management_2 is invalid. Received: " + tag);
      }
      // R.layout.item_capital_management_top builds an ItemCapitalManagementTopBinding for tag
      // "layout/item_capital_management_top_0".
      case  R.layout.item_capital_management_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_capital_management_top_0".equals(tag)) {
          return new ItemCapitalManagementTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_capital_management_top is invalid. Received: " + tag);
      }
      // R.layout.item_category_all accepts "layout/item_category_all_0" and returns an
      // ItemCategoryAllBinding.
      case  R.layout.item_category_all: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_category_all_0".equals(tag)) {
          return new ItemCategoryAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_all is invalid. Received: " + tag);
      }
      // R.layout.item_category_show maps to ItemCategoryShowBinding through tag
      // "layout/item_category_show_0".
      case  R.layout.item_category_show: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_category_show_0".equals(tag)) {
          return new ItemCategoryShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_category_show is invalid. Received: " + tag);
      }
      // R.layout.item_chat requires exactly "layout/item_chat_0". The item_chat_msg_* layouts that
      // follow never match it.
      case  R.layout.item_chat: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      // R.layout.item_chat_msg_me builds an ItemChatMsgMeBinding for tag
      // "layout/item_chat_msg_me_0".
      case  R.layout.item_chat_msg_me: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_msg_me_0".equals(tag)) {
          return new ItemChatMsgMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg_me is invalid. Received: " + tag);
      }
      // R.layout.item_chat_msg_order_top accepts "layout/item_chat_msg_order_top_0" and yields an
      // ItemChatMsgOrderTopBinding.
      case  R.layout.item_chat_msg_order_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_msg_order_top_0".equals(tag)) {
          return new ItemChatMsgOrderTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg_order_top is invalid. Received: " + tag);
      }
      // R.layout.item_chat_msg_other maps to ItemChatMsgOtherBinding. A view tagged for
      // item_chat_msg_me and passed with this id throws.
      case  R.layout.item_chat_msg_other: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_msg_other_0".equals(tag)) {
          return new ItemChatMsgOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg_other is invalid. Received: " + tag);
      }
      // R.layout.item_common_problems_title requires "layout/item_common_problems_title_0" and
      // returns an ItemCommonProblemsTitleBinding.
      case  R.layout.item_common_problems_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_common_problems_title_0".equals(tag)) {
          return new ItemCommonProblemsTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_problems_title is invalid. Received: " + tag);
      }
      // R.layout.item_feedback_pic builds an ItemFeedbackPicBinding. "feedback" is one word here,
      // unlike the "feed_back" in activity_feed_back.
      case  R.layout.item_feedback_pic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_feedback_pic_0".equals(tag)) {
          return new ItemFeedbackPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_pic is invalid. Received: " + tag);
      }
      // R.layout.item_goods_detail accepts "layout/item_goods_detail_0" and yields an
      // ItemGoodsDetailBinding.
      case  R.layout.item_goods_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_goods_detail_0".equals(tag)) {
          return new ItemGoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
      }
      // R.layout.item_home_article maps to ItemHomeArticleBinding through tag
      // "layout/item_home_article_0".
      case  R.layout.item_home_article: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_article_0".equals(tag)) {
          return new ItemHomeArticleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_article is invalid. Received: " + tag);
      }
      // R.layout.item_home_one_part requires "layout/item_home_one_part_0" and builds an
      // ItemHomeOnePartBinding.
      case  R.layout.item_home_one_part: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_one_part_0".equals(tag)) {
          return new ItemHomeOnePartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_one_part is invalid. Received: " + tag);
      }
      // R.layout.item_msg accepts only "layout/item_msg_0". The item_msg_* variants below each
      // have their own tag.
      case  R.layout.item_msg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      // R.layout.item_msg_all_top returns an ItemMsgAllTopBinding for tag
      // "layout/item_msg_all_top_0".
      case  R.layout.item_msg_all_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_msg_all_top_0".equals(tag)) {
          return new ItemMsgAllTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_all_top is invalid. Received: " + tag);
      }
      // R.layout.item_msg_notification maps to ItemMsgNotificationBinding through tag
      // "layout/item_msg_notification_0".
      case  R.layout.item_msg_notification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_msg_notification_0".equals(tag)) {
          return new ItemMsgNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_notification is invalid. Received: " + tag);
      }
      // R.layout.item_msg_order_info requires "layout/item_msg_order_info_0" and yields an
      // ItemMsgOrderInfoBinding.
      case  R.layout.item_msg_order_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_msg_order_info_0".equals(tag)) {
          return new ItemMsgOrderInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_order_info is invalid. Received: " + tag);
      }
      // item_music_list is taken from the second R class. The binding, ItemMusicListBinding, comes
      // from the other databinding package and needs tag "layout/item_music_list_0".
      case  com.luck.picture.lib.R.layout.item_music_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_music_list_0".equals(tag)) {
          return new ItemMusicListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_music_list is invalid. Received: " + tag);
      }
      // R.layout.item_order_bottom builds an ItemOrderBottomBinding for tag
      // "layout/item_order_bottom_0".
      case  R.layout.item_order_bottom: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_bottom_0".equals(tag)) {
          return new ItemOrderBottomBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_bottom is invalid. Received: " + tag);
      }
      // R.layout.item_order_detail_img accepts "layout/item_order_detail_img_0" and returns an
      // ItemOrderDetailImgBinding.
      case  R.layout.item_order_detail_img: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_detail_img_0".equals(tag)) {
          return new ItemOrderDetailImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_img is invalid. Received: " + tag);
      }
      // R.layout.item_order_express_info maps to ItemOrderExpressInfoBinding. A view tagged
      // "layout/activity_order_express_info_0" and passed here throws.
      case  R.layout.item_order_express_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_express_info_0".equals(tag)) {
          return new ItemOrderExpressInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_express_info is invalid. Received: " + tag);
      }
      // R.layout.item_order_img requires exactly "layout/item_order_img_0" and yields an
      // ItemOrderImgBinding.
      case  R.layout.item_order_img: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_img_0".equals(tag)) {
          return new ItemOrderImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_img is invalid. Received: " + tag);
      }
      // R.layout.item_order_top builds an ItemOrderTopBinding for tag "layout/item_order_top_0".
      case  R.layout.item_order_top: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_top_0".equals(tag)) {
          return new ItemOrderTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_top is invalid. Received: " + tag);
      }
      // R.layout.item_role_management_head accepts "layout/item_role_management_head_0" and
      // returns an ItemRoleManagementHeadBinding.
      case  R.layout.item_role_management_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_role_management_head_0".equals(tag)) {
          return new ItemRoleManagementHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_role_management_head is invalid. Received: " + tag);
      }
      // R.layout.item_role_management_role maps to ItemRoleManagementRoleBinding through tag
      // "layout/item_role_management_role_0".
      case  R.layout.item_role_management_role: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_role_management_role_0".equals(tag)) {
          return new ItemRoleManagementRoleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_role_management_role is invalid. Received: " + tag);
      }
      // R.layout.item_select_child_size requires "layout/item_select_child_size_0" and yields an
      // ItemSelectChildSizeBinding.
      case  R.layout.item_select_child_size: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_child_size_0".equals(tag)) {
          return new ItemSelectChildSizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_child_size is invalid. Received: " + tag);
      }
      // R.layout.item_select_member builds an ItemSelectMemberBinding for tag
      // "layout/item_select_member_0".
      case  R.layout.item_select_member: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_member_0".equals(tag)) {
          return new ItemSelectMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_member is invalid. Received: " + tag);
      }
      // R.layout.item_select_role accepts only "layout/item_select_role_0". The "_for_task"
      // variant below needs its own tag.
      case  R.layout.item_select_role: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_role_0".equals(tag)) {
          return new ItemSelectRoleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_role is invalid. Received: " + tag);
      }
      // R.layout.item_select_role_for_task maps to ItemSelectRoleForTaskBinding through tag
      // "layout/item_select_role_for_task_0".
      case  R.layout.item_select_role_for_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_role_for_task_0".equals(tag)) {
          return new ItemSelectRoleForTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_role_for_task is invalid. Received: " + tag);
      }
      // R.layout.item_show_video requires "layout/item_show_video_0" and returns an
      // ItemShowVideoBinding.
      case  R.layout.item_show_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_show_video_0".equals(tag)) {
          return new ItemShowVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_video is invalid. Received: " + tag);
      }
      // R.layout.item_show_video_no_data builds an ItemShowVideoNoDataBinding for tag
      // "layout/item_show_video_no_data_0".
      case  R.layout.item_show_video_no_data: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_show_video_no_data_0".equals(tag)) {
          return new ItemShowVideoNoDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_video_no_data is invalid. Received: " + tag);
      }
      // R.layout.item_task accepts exactly "layout/item_task_0". The item_task_loading and
      // item_task_requirement_img layouts have separate cases.
      case  R.layout.item_task: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      // R.layout.item_task_loading maps to ItemTaskLoadingBinding through tag
      // "layout/item_task_loading_0".
      case  R.layout.item_task_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_task_loading_0".equals(tag)) {
          return new ItemTaskLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_loading is invalid. Received: " + tag);
      }
      // R.layout.item_task_requirement_img requires "layout/item_task_requirement_img_0" and
      // yields an ItemTaskRequirementImgBinding.
      case  R.layout.item_task_requirement_img: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_task_requirement_img_0".equals(tag)) {
          return new ItemTaskRequirementImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_task_requirement_img is invalid. Received: " + tag);
      }
      // R.layout.item_upload_img builds an ItemUploadImgBinding for tag
      // "layout/item_upload_img_0".
      case  R.layout.item_upload_img: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_upload_img_0".equals(tag)) {
          return new ItemUploadImgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_img is invalid. Received: " + tag);
      }
      // layout_filter_process is read from the second R class. A matching tag
      // "layout/layout_filter_process_0" builds LayoutFilterProcessBinding from the other
      // databinding package.
      case  com.luck.picture.lib.R.layout.layout_filter_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_filter_process_0".equals(tag)) {
          return new LayoutFilterProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_process is invalid. Received: " + tag);
      }
      // R.layout.layout_header accepts "layout/layout_header_0" and returns a LayoutHeaderBinding.
      // Here the word "layout" appears twice in the tag: once as the prefix and once in the name.
      case  R.layout.layout_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      // R.layout.layout_img_select maps to LayoutImgSelectBinding through tag
      // "layout/layout_img_select_0".
      case  R.layout.layout_img_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_img_select_0".equals(tag)) {
          return new LayoutImgSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_img_select is invalid. Received: " + tag);
      }
      // layout_music, from the second R class, requires "layout/layout_music_0". The four longer
      // layout_music_* names that follow each have their own tag.
      case  com.luck.picture.lib.R.layout.layout_music: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_music_0".equals(tag)) {
          return new LayoutMusicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music is invalid. Received: " + tag);
      }
      // layout_music_choose, also from the second R class, yields a LayoutMusicChooseBinding only
      // for tag "layout/layout_music_choose_0".
      case  com.luck.picture.lib.R.layout.layout_music_choose: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_music_choose_0".equals(tag)) {
          return new LayoutMusicChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_choose is invalid. Received: " + tag);
      }
      // The "_process" form of layout_music_choose maps to LayoutMusicChooseProcessBinding through
      // tag "layout/layout_music_choose_process_0".
      case  com.luck.picture.lib.R.layout.layout_music_choose_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_music_choose_process_0".equals(tag)) {
          return new LayoutMusicChooseProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_choose_process is invalid. Received: " + tag);
      }
      // layout_music_tune from the second R class builds a LayoutMusicTuneBinding for tag
      // "layout/layout_music_tune_0".
      case  com.luck.picture.lib.R.layout.layout_music_tune: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_music_tune_0".equals(tag)) {
          return new LayoutMusicTuneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_tune is invalid. Received: " + tag);
      }
      // layout_music_tune_process from the second R class needs
      // "layout/layout_music_tune_process_0" to yield a LayoutMusicTuneProcessBinding.
      case  com.luck.picture.lib.R.layout.layout_music_tune_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_music_tune_process_0".equals(tag)) {
          return new LayoutMusicTuneProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_tune_process is invalid. Received: " + tag);
      }
      // The class is EmptyOrderBinding, not LayoutOrderEmptyBinding, yet the tag still follows the
      // layout name: "layout/layout_order_empty_0". Renaming the class does not change the tag
      // this case expects.
      case  R.layout.layout_order_empty: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_order_empty_0".equals(tag)) {
          return new EmptyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_empty is invalid. Received: " + tag);
      }
      // R.layout.layout_order_task_requirement accepts "layout/layout_order_task_requirement_0"
      // and returns a LayoutOrderTaskRequirementBinding.
      case  R.layout.layout_order_task_requirement: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_order_task_requirement_0".equals(tag)) {
          return new LayoutOrderTaskRequirementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_task_requirement is invalid. Received: " + tag);
      }
      // R.layout.layout_task_filter maps to LayoutTaskFilterBinding through tag
      // "layout/layout_task_filter_0".
      case  R.layout.layout_task_filter: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_task_filter_0".equals(tag)) {
          return new LayoutTaskFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_filter is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 0 or an id of a layout not listed
    // above. The caller then gets null rather than an exception, unlike the wrong-tag path.
    return null;
  }

  /**
   * This overload takes several root views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layout id has a multi-view case here, so this overload returns null for every input,
    // including an empty or null array.
    return null;
  }

  /**
   * Turns a root view's tag string back into its layout id. It is the inverse of the tag check in
   * getDataBinder, and uses the same literal strings. For example, "layout/dialog_loading_0" gives
   * R.layout.dialog_loading, and "layout/dialog_loading" without "_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String would throw NullPointerException, so null is answered with 0
    // before the switch runs.
    if (tag == null) {
      return 0;
    }
    // A string switch matches by exact content, and the order of its cases has no effect on the
    // result. That is why these cases can appear in a different order from the int switch in
    // getDataBinder without changing any mapping.
    switch(tag) {
      case "layout/activity_recharge_0":
        return R.layout.activity_recharge;
      case "layout/activity_address_0":
        return R.layout.activity_address;
      case "layout/activity_withdraw_0":
        return R.layout.activity_withdraw;
      case "layout/activity_add_address_0":
        return R.layout.activity_add_address;
      // The layout_order_empty tag maps back to its layout id even though that layout's binding
      // class is named EmptyOrderBinding; getLayoutId never touches class names.
      case "layout/layout_order_empty_0":
        return R.layout.layout_order_empty;
      case "layout/item_role_management_head_0":
        return R.layout.item_role_management_head;
      // Tags of layouts from the second R class map back to that fully qualified R class. The
      // app's imported R is used only for the app's own layouts.
      case "layout/layout_music_choose_0":
        return com.luck.picture.lib.R.layout.layout_music_choose;
      case "layout/item_articles_title_0":
        return R.layout.item_articles_title;
      case "layout/item_chat_msg_me_0":
        return R.layout.item_chat_msg_me;
      case "layout/item_select_role_0":
        return R.layout.item_select_role;
      case "layout/activity_promotion_invite_0":
        return R.layout.activity_promotion_invite;
      case "layout/item_area_0":
        return R.layout.item_area;
      // Another id from the second R class: "layout/dialog_beauty_face_process_0" resolves to that
      // class's dialog_beauty_face_process constant.
      case "layout/dialog_beauty_face_process_0":
        return com.luck.picture.lib.R.layout.dialog_beauty_face_process;
      case "layout/item_chat_0":
        return R.layout.item_chat;
      case "layout/activity_upgrade_0":
        return R.layout.activity_upgrade;
      case "layout/fragment_me_0":
        return R.layout.fragment_me;
      case "layout/activity_msg_0":
        return R.layout.activity_msg;
      case "layout/item_order_express_info_0":
        return R.layout.item_order_express_info;
      case "layout/item_role_management_role_0":
        return R.layout.item_role_management_role;
      case "layout/dialog_select_role_for_task_0":
        return R.layout.dialog_select_role_for_task;
      case "layout/layout_music_0":
        return com.luck.picture.lib.R.layout.layout_music;
      case "layout/activity_video_authentication_0":
        return R.layout.activity_video_authentication;
      case "layout/activity_setting_0":
        return R.layout.activity_setting;
      case "layout/activity_msg_list_0":
        return R.layout.activity_msg_list;
      case "layout/activity_show_picture_0":
        return R.layout.activity_show_picture;
      case "layout/layout_music_tune_process_0":
        return com.luck.picture.lib.R.layout.layout_music_tune_process;
      case "layout/item_task_0":
        return R.layout.item_task;
      case "layout/dialog_base_tune_0":
        return com.luck.picture.lib.R.layout.dialog_base_tune;
      case "layout/item_order_bottom_0":
        return R.layout.item_order_bottom;
      case "layout/activity_capital_management_list_0":
        return R.layout.activity_capital_management_list;
      case "layout/activity_resetpassword_0":
        return R.layout.activity_resetpassword;
      case "layout/dialog_center_one_btn_0":
        return R.layout.dialog_center_one_btn;
      case "layout/item_upload_img_0":
        return R.layout.item_upload_img;
      case "layout/activity_promotion_web_0":
        return R.layout.activity_promotion_web;
      case "layout/activity_upload_transfer_screenshot_0":
        return R.layout.activity_upload_transfer_screenshot;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/item_task_requirement_img_0":
        return R.layout.item_task_requirement_img;
      case "layout/item_order_img_0":
        return R.layout.item_order_img;
      case "layout/item_order_top_0":
        return R.layout.item_order_top;
      case "layout/layout_task_filter_0":
        return R.layout.layout_task_filter;
      case "layout/activity_appeal_account_0":
        return R.layout.activity_appeal_account;
      case "layout/item_articles_content_0":
        return R.layout.item_articles_content;
      case "layout/item_msg_order_info_0":
        return R.layout.item_msg_order_info;
      case "layout/activity_check_phone_state_0":
        return R.layout.activity_check_phone_state;
      case "layout/item_select_member_0":
        return R.layout.item_select_member;
      case "layout/activity_capital_management_0":
        return R.layout.activity_capital_management;
      case "layout/item_task_loading_0":
        return R.layout.item_task_loading;
      case "layout/activity_img_authentication_0":
        return R.layout.activity_img_authentication;
      case "layout/activity_change_pwd_0":
        return R.layout.activity_change_pwd;
      case "layout/item_home_one_part_0":
        return R.layout.item_home_one_part;
      case "layout/item_msg_all_top_0":
        return R.layout.item_msg_all_top;
      case "layout/dialog_loading_0":
        return R.layout.dialog_loading;
      case "layout/item_order_detail_img_0":
        return R.layout.item_order_detail_img;
      case "layout/activity_verify_phone_0":
        return R.layout.activity_verify_phone;
      case "layout/activity_articles_0":
        return R.layout.activity_articles;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/item_category_all_0":
        return R.layout.item_category_all;
      case "layout/dialog_beauty_face_0":
        return com.luck.picture.lib.R.layout.dialog_beauty_face;
      // The tag "layout/activity_capture_0" looks like the app's activity tags, but its id is
      // taken from the second R class, matching the case label used for it in getDataBinder.
      case "layout/activity_capture_0":
        return com.luck.picture.lib.R.layout.activity_capture;
      case "layout/activity_order_express_info_0":
        return R.layout.activity_order_express_info;
      // "layout/item_capital_management_1_0" resolves to R.layout.item_capital_management_1. The
      // "_1" belongs to the layout name, and only the final "_0" follows the tag pattern.
      case "layout/item_capital_management_1_0":
        return R.layout.item_capital_management_1;
      case "layout/item_capital_management_2_0":
        return R.layout.item_capital_management_2;
      case "layout/fragment_good_detail_0":
        return R.layout.fragment_good_detail;
      case "layout/dialog_bottom_child_size_0":
        return R.layout.dialog_bottom_child_size;
      case "layout/layout_header_0":
        return R.layout.layout_header;
      case "layout/layout_order_task_requirement_0":
        return R.layout.layout_order_task_requirement;
      case "layout/activity_chat_msg_list_0":
        return R.layout.activity_chat_msg_list;
      case "layout/dialog_base_tune_process_0":
        return com.luck.picture.lib.R.layout.dialog_base_tune_process;
      case "layout/activity_personal_0":
        return R.layout.activity_personal;
      case "layout/activity_customer_service_0":
        return R.layout.activity_customer_service;
      case "layout/layout_music_choose_process_0":
        return com.luck.picture.lib.R.layout.layout_music_choose_process;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/item_address_0":
        return R.layout.item_address;
      case "layout/layout_img_select_0":
        return R.layout.layout_img_select;
      case "layout/activity_feed_back_0":
        return R.layout.activity_feed_back;
      case "layout/layout_filter_process_0":
        return com.luck.picture.lib.R.layout.layout_filter_process;
      case "layout/dialog_select_role_0":
        return R.layout.dialog_select_role;
      case "layout/activity_personal_info_for_role_0":
        return R.layout.activity_personal_info_for_role;
      case "layout/item_msg_notification_0":
        return R.layout.item_msg_notification;
      case "layout/activity_bind_alipay_show_0":
        return R.layout.activity_bind_alipay_show;
      case "layout/item_common_problems_title_0":
        return R.layout.item_common_problems_title;
      case "layout/activity_pay_select_confirm_0":
        return R.layout.activity_pay_select_confirm;
      case "layout/fragment_order_list_0":
        return R.layout.fragment_order_list;
      case "layout/item_select_role_for_task_0":
        return R.layout.item_select_role_for_task;
      case "layout/activity_order_evaluate_0":
        return R.layout.activity_order_evaluate;
      case "layout/activity_my_orders_0":
        return R.layout.activity_my_orders;
      case "layout/item_show_video_no_data_0":
        return R.layout.item_show_video_no_data;
      case "layout/item_chat_msg_other_0":
        return R.layout.item_chat_msg_other;
      case "layout/activity_rolemanagement_0":
        return R.layout.activity_rolemanagement;
      case "layout/fragment_trade_rules_0":
        return R.layout.fragment_trade_rules;
      case "layout/item_msg_0":
        return R.layout.item_msg;
      case "layout/activity_show_video_0":
        return R.layout.activity_show_video;
      case "layout/activity_webview_0":
        return R.layout.activity_webview;
      case "layout/item_capital_management_top_0":
        return R.layout.item_capital_management_top;
      case "layout/activity_video_authentication_show_0":
        return R.layout.activity_video_authentication_show;
      case "layout/item_goods_detail_0":
        return R.layout.item_goods_detail;
      case "layout/dialog_bottom_task_requirement_0":
        return R.layout.dialog_bottom_task_requirement;
      case "layout/fragment_task_hall_list_0":
        return R.layout.fragment_task_hall_list;
      case "layout/dialog_bottom_task_process_0":
        return R.layout.dialog_bottom_task_process;
      case "layout/dialog_center_two_btn_red_0":
        return R.layout.dialog_center_two_btn_red;
      case "layout/activity_set_pay_pwd_0":
        return R.layout.activity_set_pay_pwd;
      case "layout/dialog_center_two_btn_0":
        return R.layout.dialog_center_two_btn;
      case "layout/activity_order_detail_0":
        return R.layout.activity_order_detail;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_bindphone_0":
        return R.layout.activity_bindphone;
      case "layout/activity_category_show_picture_0":
        return R.layout.activity_category_show_picture;
      case "layout/activity_task_detail_0":
        return R.layout.activity_task_detail;
      case "layout/activity_roleinfo_0":
        return R.layout.activity_roleinfo;
      case "layout/dialog_bottom_create_member_0":
        return R.layout.dialog_bottom_create_member;
      case "layout/fragment_task_hall_child_0":
        return R.layout.fragment_task_hall_child;
      case "layout/item_category_show_0":
        return R.layout.item_category_show;
      case "layout/activity_upload_img_state_0":
        return R.layout.activity_upload_img_state;
      case "layout/activity_style_0":
        return R.layout.activity_style;
      case "layout/activity_bind_alipay_0":
        return R.layout.activity_bind_alipay;
      case "layout/item_feedback_pic_0":
        return R.layout.item_feedback_pic;
      case "layout/layout_music_tune_0":
        return com.luck.picture.lib.R.layout.layout_music_tune;
      // "layout/activity_account_login_0" returns R.layout.activity_account_login, the layout
      // whose binding is AccountLoginBinding.
      case "layout/activity_account_login_0":
        return R.layout.activity_account_login;
      case "layout/activity_category_show_0":
        return R.layout.activity_category_show;
      case "layout/item_music_list_0":
        return com.luck.picture.lib.R.layout.item_music_list;
      case "layout/dialog_custom_filter_0":
        return com.luck.picture.lib.R.layout.dialog_custom_filter;
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/activity_order_upload_0":
        return R.layout.activity_order_upload;
      case "layout/activity_chat_list_0":
        return R.layout.activity_chat_list;
      case "layout/item_select_child_size_0":
        return R.layout.item_select_child_size;
      case "layout/item_home_article_0":
        return R.layout.item_home_article;
      case "layout/item_chat_msg_order_top_0":
        return R.layout.item_chat_msg_order_top;
      case "layout/item_show_video_0":
        return R.layout.item_show_video;
      case "layout/fragment_task_hall_0":
        return R.layout.fragment_task_hall;
      // An unknown non-null tag breaks out here instead of returning directly, and then reaches
      // the same 0 as a null tag.
      default:
        break;
    }
    // 0 serves as the "no layout" answer for both null and unknown tags. Android never assigns 0
    // as a resource id, so it cannot be confused with a real layout.
    return 0;
  }

  /**
   * Returns the property name stored at position id in InnerBrLookup.sKeys. For example, id 0
   * gives "_all", id 23 gives "name" and id 43 gives "viewModel". Inserting a name into the array
   * shifts every later position, so the name returned for those ids changes.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The array has 44 entries, so only 0 through 43 are valid. Both -1 and 44 return null here
    // instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Reading this field is the first use of InnerBrLookup, and Java initializes that class, and
    // so builds the array, on that first access rather than when DataBinderMapperImpl loads.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * A nested class that holds only the key array, so the array is built the first time
   * convertBrIdToString reaches past the bounds check.
   */
  private static class InnerBrLookup {
    /**
     * Apart from "_all" at index 0, the names are in case-sensitive string order, where uppercase
     * sorts before lowercase. That is why "OrderEntity" sits at 1, before "accountbean" at 2, and
     * "modeView" at 18 precedes "model" at 19. Pairs that differ only by case, such as
     * "userInfoEntity" at 40 and "userinfoentity" at 41, are separate entries with separate ids.
     */
    static String[] sKeys = new String[]{
      "_all",
      "OrderEntity",
      "accountbean",
      "addressInfoEntity",
      "choose",
      "customInfoBean",
      "entity",
      "expressInfoEntity",
      "goodsListEntity",
      "homeFragment",
      "isEdit",
      "isHasFilter",
      "isSeeking",
      "isSelect",
      "isSelected",
      "isSend",
      "loginview",
      "messageListEntity",
      "modeView",
      "model",
      "modeview",
      "msgAllEntity",
      "msgEntity",
      "name",
      "onParamsChange",
      "onResolutionChose",
      "onStopTrackingTouch",
      "onTimeChose",
      "orderEntity",
      "paramMap",
      "personalview",
      "presenter",
      "progressMap",
      "regionEntity",
      "showModelRequirement",
      "startTrackingTouch",
      "styleview",
      "taskEntity",
      "taskType",
      "type",
      "userInfoEntity",
      "userinfoentity",
      "view",
      "viewModel"};
  }
}
