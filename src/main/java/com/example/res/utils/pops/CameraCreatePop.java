/*
 * Centre popup used both to add a camera and to edit or delete an existing one. showCameraInfo
 * stores the camera and mode, shows the popup and fills the fields. confirm validates the inputs
 * and hands the listener a new camera object built from them, leaving the original untouched.
 * Delete goes through a confirmation dialog and passes the stored camera back.
 */
package com.example.res.utils.pops;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;

public class CameraCreatePop extends CenterPopupView {
    public interface OnEditListener {
        /**
         * old is the camera given to showCameraInfo and may be null when creating; edited is a
         * fresh instance built in confirm.
         */
        void onEdit(MonitorCamera old, MonitorCamera edited, boolean create);

        void onDelete(MonitorCamera camera);
    }

    private OnEditListener listener;
    private MonitorCamera camera;
    private boolean create;
    private EditText etName, etDeviceNo, etChannel, etCode, etArea;
    private RadioGroup rgFlag;

    public CameraCreatePop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_camera_create;
    }

    @Override
    protected void onCreate() {
        etName = findViewById(R.id.etName);
        etDeviceNo = findViewById(R.id.etDeviceNo);
        etChannel = findViewById(R.id.etChannel);
        etCode = findViewById(R.id.etCode);
        etArea = findViewById(R.id.etArea);
        rgFlag = findViewById(R.id.rgFlag);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnConfirm).setOnClickListener(v -> confirm());
        // The delete button is hidden in create mode, so camera is expected to be non-null when
        // this runs.
        findViewById(R.id.btnDelete).setOnClickListener(v -> CustomDialog.build(getContext()).setTitle("提示")
                .setMessage("确认删除摄像头 " + camera.getDeviceName() + "？")
                .setPositiveBtn(d -> {
                    dismiss();
                    if (listener != null) listener.onDelete(camera);
                }).setNegativeBtn(d -> {
                }).show());
    }

    public void setOnConfirmListener(OnEditListener listener) {
        this.listener = listener;
    }

    public void showCameraInfo(MonitorCamera camera, boolean create) {
        this.camera = camera;
        this.create = create;
        new XPopup.Builder(getContext()).asCustom(this).show();
        // With no camera, an empty MonitorCamera supplies the field values.
        MonitorCamera c = camera == null ? new MonitorCamera() : camera;
        ((TextView) findViewById(R.id.tvPopTitle)).setText(create ? "新增摄像头" : "编辑摄像头");
        etName.setText(c.getDeviceName());
        etDeviceNo.setText(c.getDeviceNo());
        // The serial number can be typed only when creating; in edit mode it is shown read-only.
        etDeviceNo.setEnabled(create);
        etChannel.setText(c.getChannelNo());
        etCode.setText(c.getValidateCode());
        etArea.setText(c.getArea());
        // Flag "1" selects the NVR button; any other value, including null, selects the 4G button.
        rgFlag.check("1".equals(c.getFlag()) ? R.id.rbNvr : R.id.rb4G);
        ((TextView) findViewById(R.id.tvViewDate)).setText(create ? "" : "服务到期：" + c.getViewDate());
        findViewById(R.id.btnDelete).setVisibility(create ? View.GONE : View.VISIBLE);
    }

    private void confirm() {
        String name = etName.getText().toString().trim();
        String deviceNo = etDeviceNo.getText().toString().trim();
        String channel = etChannel.getText().toString().trim();
        // Checks run in order and only the first failure is shown: name, then serial number, then
        // channel. The channel must be 1 to 999 with no leading zero, so "8" and "128" pass while
        // "0", "012" and "1000" fail.
        String error = name.isEmpty() ? "请输入摄像头名称" : deviceNo.isEmpty() ? "请输入设备序列号"
                : !channel.matches("[1-9]\\d{0,2}") ? "请输入正确的通道号" : null;
        if (error != null) {
            CustomToast.build(getContext()).showMsg(error);
            return;
        }
        MonitorCamera edited = new MonitorCamera();
        // Id, view date and tenant id are copied from the original so an edit keeps the record
        // identity; when creating from null they stay unset.
        if (camera != null) {
            edited.setId(camera.getId());
            edited.setViewDate(camera.getViewDate());
            edited.setTenantId(camera.getTenantId());
        }
        edited.setDeviceName(name);
        edited.setDeviceNo(deviceNo);
        edited.setChannelNo(channel);
        edited.setValidateCode(etCode.getText().toString().trim());
        edited.setArea(etArea.getText().toString().trim());
        // The saved flag is "1" for NVR and "0" otherwise, matching how loading treats "1".
        edited.setFlag(rgFlag.getCheckedRadioButtonId() == R.id.rbNvr ? "1" : "0");
        dismiss();
        if (listener != null) listener.onEdit(camera, edited, create);
    }
}
