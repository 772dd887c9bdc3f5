/*
 * Builds one device inspection record from a form and submits it. initData creates the shared
 * FabrDeviceInspection, the device popup and the status dialog, and initListener then wires each
 * control to write its choice straight into that record, so initData has to run first. Picked
 * pictures go to model.uploadPictures, and the string handed back through uploadResult becomes
 * inspectionPic; deleting a picture strips its entries from that string. The add button copies the
 * text fields in and passes the record to presenter.uploadPatrol, and uploadRecordSucceed closes
 * the screen.
 */
package com.wf.home.activities.devices.patrol.add;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.example.res.databinding.ActivityAddPatrolBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.equipRequest.EquipRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.FoldListDialog.FoldListDialog;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.PictureSelector.PictureSelector2;
import com.ralneno.toolkit.datetime.utils.DateTimePickPop;
import com.ralneno.toolkit.model.FoldItem;
import com.ralneno.toolkit.views.MultiListView.MultiListPop;

import java.util.ArrayList;
import java.util.List;

public class PatrolCreateActivity extends BaseMvpActivity<PatrolCreatePresenter, PatrolCreateModel, PatrolCreateInterface.V> {
    private ActivityAddPatrolBinding binding;
    private MultiListPop multiListPop;
    private FoldListDialog<String> stateDialog;

    /**
     * The record being built: every listener and the add button write into this single instance,
     * so it must exist before any of them fire.
     */
    private FabrDeviceInspection fabrDeviceInspection;
    //选择器返回监听
    private final PictureSelector2.OnSelectChangeListener onSelectChangeListener = new PictureSelector2.OnSelectChangeListener() {
        // The selection list is passed on unchanged, and inspectionPic is set only when the model
        // later reports back through uploadResult.
        @Override
        public void onSelected(List<LocalMedia> data) {
            //上传图片
            model.uploadPictures(data);
        }
        //删除 上传成功的
        @Override
        public void onDeleted(LocalMedia localMedia) {
                // Takes the file name up to its extension as a stem and drops every comma-separated entry
                // in inspectionPic that contains it. Example: stem "a1" turns
                // "p/a1_x.jpg,p/b2.jpg" into "p/b2.jpg". Because this is a substring match, "a1"
                // also drops "a10".
                String fileName = localMedia.getFileName().substring(0, localMedia.getFileName().lastIndexOf("."));
                String[] values = fabrDeviceInspection.getInspectionPic().split(",");
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < values.length; i++) {
                    if (!values[i].contains(fileName)) {
                        // A comma is written only before the second and later kept entries, so the
                        // result never starts with a comma.
                        if (builder.length() > 0)
                            builder.append(",");
                        builder.append(values[i]);
                    }
                }
                fabrDeviceInspection.setInspectionPic(builder.toString());
        }
    };

    @Override
    public View getContentView() {
        binding = ActivityAddPatrolBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, ContextCompat.getString(this,R.string.patrol_log_title));
    }

    @Override
    public void initData() {

        fabrDeviceInspection = new FabrDeviceInspection();

        presenter.getContract().getEquipList();

        // Created here but filled only when queryEquipList calls back, so the popup lists whatever
        // the query last delivered.
        multiListPop = new MultiListPop((Activity) mContext);

        //获取设备信息列表
        EquipRequest.build(mContext).queryEquipList(beans -> {
            multiListPop.setListData(beans);
        });

        stateDialog = new FoldListDialog<>(mContext);

        // The label and the status code are set together, so a record submitted without opening
        // the dialog already holds "0", which matches the text shown.
        binding.addPatrol.tvState.setText("正常");
        fabrDeviceInspection.setInspectionStatus("0");
        List<FoldItem<String>> itemList = new ArrayList<>();
        // Each key is the status code stored on the record, and "1" is also the key that reveals
        // the reason layout.
        itemList.add(new FoldItem<>("0","正常", true));
        itemList.add(new FoldItem<>("1","异常", true));
        stateDialog.setGradeItemList(itemList);

    }

    @Override
    public void initListener() {

        // The item key becomes the device id, and its tag becomes both the device name and the
        // shown label.
        multiListPop.setOnConfirmListener(item -> {
            fabrDeviceInspection.setDeviceId(item.getKey());
            fabrDeviceInspection.setDeviceName(item.getTag());
            fabrDeviceInspection.setDeviceType(item.getType());
            binding.addPatrol.tvEqu.setText(item.getTag());
        });

        // Reset clears all three device fields and the label, so no earlier device stays on the
        // record.
        multiListPop.setOnResetListener(()->{
            fabrDeviceInspection.setDeviceId(null);
            fabrDeviceInspection.setDeviceName(null);
            fabrDeviceInspection.setDeviceType(null);
            binding.addPatrol.tvEqu.setText("");
        });

        stateDialog.setOnItemSelectedListener(item -> {
            binding.addPatrol.tvState.setText(item.getValue());
            fabrDeviceInspection.setInspectionStatus(item.getKey());
            // Choosing key "1" shows the reason layout and any other key hides it. Hiding does not
            // clear etUnusualReason, whose text is still copied into faultReason on submit.
            findViewById(R.id.ly_usual_reason).setVisibility("1".equals(item.getKey()) ? View.VISIBLE : View.GONE);
        });

        PictureSelector2.build((Activity) mContext)
                .setTypeOfSelect(1)
                .setRecyclerView(binding.addPatrol.rvPictures)
                .setOnSelectListener(onSelectChangeListener);

        // The watcher is given a limit of 200, and the counter shows the current length against
        // it, e.g. 45 typed characters read "45/200".
        binding.addPatrol.etPatrolContent.addTextChangedListener(new LimitTextWatcher().setMaxSize(200).setOnLengthChangeListener(chars -> {
            binding.addPatrol.tvContentCount.setText(chars.length() + "/" + 200);
        }));

        binding.addPatrol.etUnusualReason.addTextChangedListener(new LimitTextWatcher().setMaxSize(200).setOnLengthChangeListener(chars -> {
            binding.addPatrol.tvReasonCount.setText(chars.length() + "/" + 200);
        }));


        // All four buttons share onClick, which tells them apart by view id.
        findViewById(R.id.btn_equ).setOnClickListener(this::onClick);
        findViewById(R.id.btn_st_date).setOnClickListener(this::onClick);
        findViewById(R.id.btn_state).setOnClickListener(this::onClick);
        findViewById(R.id.btn_add).setOnClickListener(this::onClick);
    }

    @Override
    public PatrolCreateInterface.V getContract() {
        // Each call returns a fresh anonymous view, but every one acts on this activity's binding,
        // record and progress bar.
        return new PatrolCreateInterface.V() {
            @Override
            public void uploadResult(String value) {
                // Replaces inspectionPic as a whole with the given string rather than appending to
                // it.
                fabrDeviceInspection.setInspectionPic(value);
            }

            @Override
            public void uploadRecordSucceed() {
                finish();
            }

            @Override
            public void setValveList(List<FoldItem<String>> list) {

            }

            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                // Checking the current state first skips redundant visibility changes. stopWait
                // uses INVISIBLE, so the bar keeps its space in the layout.
                if (pb.getVisibility() != View.VISIBLE){
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE){
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    private void onClick(View v){
        int id = v.getId();
        //设备
        if (id == R.id.btn_equ){
            multiListPop.openPop();
        }else if (id == R.id.btn_st_date){
            // A new picker is built on every tap, and the picked string is shown and stored on the
            // record unchanged.
            new DateTimePickPop((Activity) mContext)
                    .setOnDateSelectListener(data -> {
                        binding.addPatrol.tvPatrolTime.setText(data);
                        fabrDeviceInspection.setInspectionTime(data);
                    }).openPop();
        }else if (id == R.id.btn_state){
            stateDialog.show();
        }else if (id == R.id.btn_add){
            // The text fields are read only at this point, so edits made up to the tap are
            // included, and the same user text fills both createBy and updateBy. Device, time,
            // status and pictures were already written by their own listeners.
            fabrDeviceInspection.setCreateBy(binding.addPatrol.etUser.getText().toString());
            fabrDeviceInspection.setUpdateBy(binding.addPatrol.etUser.getText().toString());
            fabrDeviceInspection.setInspectionContent(binding.addPatrol.etPatrolContent.getText().toString());
            fabrDeviceInspection.setFaultReason(binding.addPatrol.etUnusualReason.getText().toString());

            presenter.uploadPatrol(fabrDeviceInspection);
        }
    }

    /**
     * The empty body means providers passed here are never added.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    /**
     * Factory hooks for the base class: the presenter receives the view contract, and
     * getModelInstance gives the model both the presenter and the view.
     */
    @Override
    public PatrolCreatePresenter getPresenterInstance(PatrolCreateInterface.V v) {
        return new PatrolCreatePresenter(v);
    }

    @Override
    public PatrolCreateModel getModelInstance(PatrolCreatePresenter presenter, PatrolCreateInterface.V v) {
        return new PatrolCreateModel(presenter, v);
    }
}
