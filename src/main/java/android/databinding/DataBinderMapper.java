/*
 * Connects layout resource ids, root-view tags and generated binding classes for the data-binding
 * runtime. getDataBinder goes from a layout id and its inflated root to a new binding, checking
 * the root's tag first. getLayoutId goes back from a tag to the layout id. convertBrIdToString
 * turns a variable id into its name. The same fourteen layouts appear in both switches, each
 * tagged "layout/" plus the layout name plus "_0", so adding a layout means adding it to both
 * switches. The methods share no state: each works only from its arguments, R, the binding classes
 * and the name array.
 */
package android.databinding;

import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityAppealAccountBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowPictureBinding;
import com.talmevia.maijiaxiu.databinding.ActivityChatListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityChatMsgListBinding;
import com.talmevia.maijiaxiu.databinding.ActivityCheckPhoneStateBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPaySelectConfirmBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionInviteBinding;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionWebBinding;
import com.talmevia.maijiaxiu.databinding.ActivityUpgradeBinding;
import com.talmevia.maijiaxiu.databinding.ActivityUploadTransferScreenshotBinding;
import com.talmevia.maijiaxiu.databinding.ActivityVerifyPhoneBinding;
import com.talmevia.maijiaxiu.databinding.EmptyOrderBinding;
import com.talmevia.maijiaxiu.databinding.ItemChatMsgOrderTopBinding;

/**
 * The class the data-binding generator writes beside the app for the 1.3.1 runtime: DataBindingUtil creates it with
 * new DataBinderMapper() and asks it for the binding class of a layout (checked by the root's tag
 * "layout/&lt;name&gt;_0"), the layout of a tag and the name of a variable id. It knows the layouts whose binding
 * classes are in the build.
 */
class DataBinderMapper {
  /**
   * The app's minSdkVersion (AndroidManifest.xml). ViewDataBinding reads it: from 14 up it keeps its own view tags
   * under ids, not in View.setTag.
   */
  final static int TARGET_MIN_SDK = 24;


  /**
   * Picks the binding class by layout id, then checks that the root view carries the tag that
   * layout's generated code sets, so a view inflated from another layout is not bound with the
   * wrong class. A layout id outside the switch returns null instead of throwing; inside the
   * switch every case either returns a new binding or throws.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch (layoutId) {
      // Every case runs the same steps: a null tag throws RuntimeException, a tag equal to
      // "layout/<name>_0" builds the binding from the component and the root, and any other tag
      // throws IllegalArgumentException with the tag received. For example, a root tagged
      // "layout/activity_upgrade_0" passed with R.layout.activity_appeal_account lands here and
      // throws.
      case R.layout.activity_appeal_account: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal rather than on tag, so a tag that is not a String simply
        // fails the match and reaches the IllegalArgumentException.
        if ("layout/activity_appeal_account_0".equals(tag)) {
          return new ActivityAppealAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal_account is invalid. Received: " + tag);
      }
      case R.layout.activity_category_show: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_category_show_0".equals(tag)) {
          return new ActivityCategoryShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_show is invalid. Received: " + tag);
      }
      case R.layout.activity_category_show_picture: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_category_show_picture_0".equals(tag)) {
          return new ActivityCategoryShowPictureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_show_picture is invalid. Received: " + tag);
      }
      case R.layout.activity_chat_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chat_list_0".equals(tag)) {
          return new ActivityChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_list is invalid. Received: " + tag);
      }
      case R.layout.activity_chat_msg_list: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chat_msg_list_0".equals(tag)) {
          return new ActivityChatMsgListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_msg_list is invalid. Received: " + tag);
      }
      case R.layout.activity_check_phone_state: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_check_phone_state_0".equals(tag)) {
          return new ActivityCheckPhoneStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_phone_state is invalid. Received: " + tag);
      }
      case R.layout.activity_pay_select_confirm: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pay_select_confirm_0".equals(tag)) {
          return new ActivityPaySelectConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_select_confirm is invalid. Received: " + tag);
      }
      case R.layout.activity_promotion_invite: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_promotion_invite_0".equals(tag)) {
          return new ActivityPromotionInviteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_invite is invalid. Received: " + tag);
      }
      case R.layout.activity_promotion_web: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_promotion_web_0".equals(tag)) {
          return new ActivityPromotionWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promotion_web is invalid. Received: " + tag);
      }
      case R.layout.activity_upgrade: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upgrade_0".equals(tag)) {
          return new ActivityUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
      }
      case R.layout.activity_upload_transfer_screenshot: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upload_transfer_screenshot_0".equals(tag)) {
          return new ActivityUploadTransferScreenshotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_transfer_screenshot is invalid. Received: " + tag);
      }
      case R.layout.activity_verify_phone: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case R.layout.item_chat_msg_order_top: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_chat_msg_order_top_0".equals(tag)) {
          return new ItemChatMsgOrderTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_msg_order_top is invalid. Received: " + tag);
      }
      // The layout layout_order_empty maps to EmptyOrderBinding, the one case where the binding
      // class name does not follow the layout name; the tag string still uses the layout name.
      case R.layout.layout_order_empty: {
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_order_empty_0".equals(tag)) {
          return new EmptyOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for layout ids outside the fourteen cases, so callers must handle a null
    // binding.
    return null;
  }

  /**
   * The form for several root views has no layouts mapped, so it returns null for any layout id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root tag to its layout id, using the same tag strings as getDataBinder;
   * for example "layout/activity_chat_list_0" gives R.layout.activity_chat_list.
   */
  public int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException; 0 means no
    // layout here, as it does for an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_appeal_account_0":
        return R.layout.activity_appeal_account;
      case "layout/activity_category_show_0":
        return R.layout.activity_category_show;
      case "layout/activity_category_show_picture_0":
        return R.layout.activity_category_show_picture;
      case "layout/activity_chat_list_0":
        return R.layout.activity_chat_list;
      case "layout/activity_chat_msg_list_0":
        return R.layout.activity_chat_msg_list;
      case "layout/activity_check_phone_state_0":
        return R.layout.activity_check_phone_state;
      case "layout/activity_pay_select_confirm_0":
        return R.layout.activity_pay_select_confirm;
      case "layout/activity_promotion_invite_0":
        return R.layout.activity_promotion_invite;
      case "layout/activity_promotion_web_0":
        return R.layout.activity_promotion_web;
      case "layout/activity_upgrade_0":
        return R.layout.activity_upgrade;
      case "layout/activity_upload_transfer_screenshot_0":
        return R.layout.activity_upload_transfer_screenshot;
      case "layout/activity_verify_phone_0":
        return R.layout.activity_verify_phone;
      case "layout/item_chat_msg_order_top_0":
        return R.layout.item_chat_msg_order_top;
      case "layout/layout_order_empty_0":
        return R.layout.layout_order_empty;
      default:
        break;
    }
    return 0;
  }

  /**
   * Uses the BR id directly as an array index: 3 gives "orderInfo" and 0 gives "_all". An id below
   * 0, or at or past the array length of 5, returns null instead of throwing.
   */
  public String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * sKeys sits in a nested holder class, so the array is built the first time convertBrIdToString
   * reads it, not when DataBinderMapper loads. Entry i must match the BR constant whose value is
   * i, so a variable added to BR must go in at the same position here.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all",
      "activity",
      "entity",
      "orderInfo",
      "presenter"};
  }
}
