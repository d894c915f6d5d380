/*
 * Connects NewAddressActivity to its layout. It finds each required view by id, casts it, stores
 * it in the activity's public fields, and routes events to setIconText, selectArea, setDefault and
 * delete. The views that carry listeners are also kept in this binding's own fields so that unbind
 * can detach them. unbind clears every reference and can be called only once.
 */
package com.talmevia.maijiaxiu.modules.me.address.newchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.talmevia.maijiaxiu.R;

public class NewAddressActivity_ViewBinding implements Unbinder {

    public NewAddressActivity target;

    @UiThread
    public NewAddressActivity_ViewBinding(NewAddressActivity target) {
        // This form searches the window's decor view, so the activity's layout must already be set
        // when it is constructed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAddressActivity_ViewBinding(final NewAddressActivity target, View view) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(view, R.id.titlebar, "field 'titlebar'", Toolbar.class);
        target.tv_icon = Utils.findRequiredViewAsType(view, R.id.new_address_icon_tv, "field 'tv_icon'", AppCompatTextView.class);
        // A view that has an event method is looked up once, cast into the activity field and kept
        // here as well, so its listener can be removed later even after the activity field is
        // cleared.
        View nameView = Utils.findRequiredView(view, R.id.new_address_name_et, "field 'et_name' and method 'setIconText'");
        target.et_name = Utils.castView(nameView, R.id.new_address_name_et, "field 'et_name'", AppCompatEditText.class);
        nameEtView = nameView;
        // Only onTextChanged is forwarded. EditText text is an Editable, so the cast succeeds, and
        // every keystroke or setText updates the icon.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.setIconText(Utils.castParam(s, "onTextChanged", 0, "setIconText", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) nameView).addTextChangedListener(nameTextWatcher);
        target.et_phone = Utils.findRequiredViewAsType(view, R.id.new_address_phone_et, "field 'et_phone'", AppCompatEditText.class);
        View areaView = Utils.findRequiredView(view, R.id.new_address_area_tv, "field 'tv_area' and method 'selectArea'");
        target.tv_area = Utils.castView(areaView, R.id.new_address_area_tv, "field 'tv_area'", AppCompatTextView.class);
        areaTvView = areaView;
        // DebouncingOnClickListener drops further clicks until the current one has been handled
        // and the main thread has run again, so a quick double tap opens the area dialog only
        // once.
        areaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectArea(v);
            }
        });
        target.et_detail = Utils.findRequiredViewAsType(view, R.id.new_address_detail_et, "field 'et_detail'", AppCompatEditText.class);
        View switchView = Utils.findRequiredView(view, R.id.new_address_defalut_switch, "field 'switch_defalut' and method 'setDefault'");
        target.switch_defalut = Utils.castView(switchView, R.id.new_address_defalut_switch, "field 'switch_defalut'", SwitchButton.class);
        defaultSwitchView = switchView;
        ((CompoundButton) switchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setDefault(buttonView, isChecked);
            }
        });
        View deleteView = Utils.findRequiredView(view, R.id.new_address_delete_tv, "field 'tv_delete' and method 'delete'");
        target.tv_delete = Utils.castView(deleteView, R.id.new_address_delete_tv, "field 'tv_delete'", AppCompatTextView.class);
        deleteTvView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delete(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewAddressActivity target = this.target;
        // Clearing target first makes unbind one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.titlebar = null;
        target.tv_icon = null;
        target.et_name = null;
        target.et_phone = null;
        target.tv_area = null;
        target.et_detail = null;
        target.switch_defalut = null;
        target.tv_delete = null;
        ((TextView) nameEtView).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameEtView = null;
        areaTvView.setOnClickListener(null);
        areaTvView = null;
        ((CompoundButton) defaultSwitchView).setOnCheckedChangeListener(null);
        defaultSwitchView = null;
        deleteTvView.setOnClickListener(null);
        deleteTvView = null;
    }

    /**
     * These references exist only so that unbind can detach the listeners attached in the
     * constructor.
     */
    public View nameEtView;
    public TextWatcher nameTextWatcher;
    public View areaTvView;
    public View defaultSwitchView;
    public View deleteTvView;
}
