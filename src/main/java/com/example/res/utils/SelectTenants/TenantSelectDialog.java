/*
 * Dialog that lets the user tick tenants from a server-loaded list and hands back the ticked ones.
 * show opens the dialog and then requests the tenants. showTenants turns each tenant into a
 * checkbox tagged with its Tenant, and the confirm button collects the checked tags into
 * selectedTenants before calling the listener. selectedTenants is kept between shows, so tenants
 * confirmed earlier come back pre-ticked when the list reloads.
 */
package com.example.res.utils.SelectTenants;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TenantSelectDialog extends BaseDialog {
    private LinearLayout tenantContainer;
    private TextView tvEmpty;
    /**
     * Last confirmed selection; it is rebuilt only on confirm, and isSelected reads it to pre-tick
     * matching tenants.
     */
    private final List<Tenant> selectedTenants = new ArrayList<>();
    private OnConfirmListener onConfirmListener;

    public TenantSelectDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.utils_dialog_tenant_select, null);
        tenantContainer = view.findViewById(R.id.tenantContainer);
        tvEmpty = view.findViewById(R.id.tvTenantEmpty);
        view.findViewById(R.id.btnTenantCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnTenantConfirm).setOnClickListener(v -> {
            // Rebuilt from scratch, so unticking a tenant removes it from the selection.
            selectedTenants.clear();
            for (int i = 0; i < tenantContainer.getChildCount(); i++) {
                // The cast holds because showTenants adds only CheckBox children to this
                // container.
                CheckBox checkBox = (CheckBox) tenantContainer.getChildAt(i);
                if (checkBox.isChecked()) {
                    selectedTenants.add((Tenant) checkBox.getTag());
                }
            }
            if (onConfirmListener != null) {
                // The listener gets a copy, because selectedTenants is cleared and refilled on the
                // next confirm.
                onConfirmListener.onConfirm(new ArrayList<>(selectedTenants));
            }
            dismiss();
        });
        return view;
    }

    @Override
    public void show() {
        // The dialog opens before the request, so earlier checkboxes stay until the response
        // arrives; on an error the list is not rebuilt.
        super.show();
        MyApi.getInstance().queryOtherTenants(SessionUtil.header())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getResult() != null) {
                        showTenants(result.getResult());
                    } else {
                        // A failed response or a null result still redraws with no tenants, which
                        // shows the empty-state text.
                        showTenants(new ArrayList<>());
                    }
                    // Runs after the list is drawn, for both successful and failed responses.
                    TokenUtil.verifyToken(result, context);
                }, ExceptionHelper::handleException).isDisposed();
    }

    private void showTenants(List<Tenant> tenants) {
        tenantContainer.removeAllViews();
        for (Tenant tenant : tenants) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(tenant.getShowName());
            checkBox.setTag(tenant);
            checkBox.setChecked(isSelected(tenant));
            tenantContainer.addView(checkBox, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        tvEmpty.setVisibility(tenants.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean isSelected(Tenant tenant) {
        for (Tenant selected : selectedTenants) {
            // Ids are compared through String.valueOf, so two null ids also count as the same
            // tenant.
            if (String.valueOf(selected.getId()).equals(String.valueOf(tenant.getId()))) {
                return true;
            }
        }
        return false;
    }

    public List<Tenant> getSelectedTenants() {
        // Returns the live list, not a copy, so its contents change on the next confirm.
        return selectedTenants;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(List<Tenant> tenants);
    }
}
