/*
 * Shows one inspection record read-only. start packs the record into an Intent as a Serializable
 * extra under "Inspection", and initData reads it back to fill the device name, time, user,
 * coloured state, fault reason, content and a three-column picture grid. showRecordDetail in the
 * view contract applies the same mapping to a record delivered through the contract, so a change
 * to one block belongs in the other too.
 */
package com.wf.home.activities.devices.patrol.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.res.R;
import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.example.res.adapters.home.equips.patrol.PatrolPictureAdapter;
import com.example.res.databinding.ActivityPatrolDetailBinding;
import com.example.res.utils.ActionBarUtil;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.utils.DensityUtil;
import com.ralneno.toolkit.utils.RvDecorationUtil;

public class PatrolDetailActivity extends BaseMvpActivity<PatrolDetailPresenter, PatrolDetailModel, PatrolDetailInterface.V> {
    private ActivityPatrolDetailBinding binding;
    private PatrolPictureAdapter pictureAdapter;
    /**
     * This is the same code the create form stores for an abnormal status, and only this exact
     * value reveals the reason section.
     */
    private static final String ABNORMAL="1";

    public static void start(Context context, FabrDeviceInspection inspection){
        Intent intent = new Intent(context, PatrolDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in initData; otherwise the record comes back null and no
        // field is filled.
        bundle.putSerializable("Inspection",inspection);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public View getContentView() {
        binding = ActivityPatrolDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {

        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, ContextCompat.getString(this,R.string.patrol_detail_title));
        // The grid has three columns, and the same manager is also given to the adapter.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.rvPictures.setLayoutManager(manager);

        pictureAdapter = new PatrolPictureAdapter(mContext);
        pictureAdapter.setManager(manager);
        binding.rvPictures.setAdapter(pictureAdapter);
        // 8dp is converted to pixels and used for both the horizontal and the vertical gaps
        // between pictures.
        int decoration = DensityUtil.dip2px(mContext,8);
        RvDecorationUtil.build().setDividerWidth(decoration).setDividerHeight(decoration).setDividerIntoView(binding.rvPictures);

    }

    @Override
    public void initData() {
        FabrDeviceInspection data = (FabrDeviceInspection)getIntent().getSerializableExtra("Inspection");
        if (data!=null){
            // Logs the picture list as JSON at error level each time a record is loaded.
            Log.e("initData: ",new Gson().toJson(data.getPicUrlList()));
            String[] equ = data.getEquNameImei();
            // Needs at least two entries in equ. When equ[1] is exactly 未定义, the first entry is
            // appended in brackets: {"A1","未定义"} shows 未定义(A1), while {"A1","Pump"} shows Pump.
            String name = "未定义".equals(equ[1])?equ[1]+"("+equ[0]+")":equ[1];
            binding.tvEqu.setText(name);
            binding.tvPatrolTime.setText(data.getInspectionTime());
            binding.tvUser.setText(data.getCreateBy());

            // Only "0" counts as normal; null or any other value shows 异常 in red_num.
            boolean normal = "0".equals(data.getInspectionStatus());
            binding.tvState.setText(normal?"正常":"异常");
            binding.tvState.setTextColor(ContextCompat.getColor(mContext,normal?R.color.color_ac:R.color.red_num));

            // A status other than "0" or "1" gets the abnormal label but no reason section. For
            // "1", getMalfunction must return non-null.
            if (ABNORMAL.equals(data.getInspectionStatus())) {
                findViewById(R.id.ly_usual_reason).setVisibility(View.VISIBLE);
                binding.tvUnusualReason.setText(data.getMalfunction().getReason());
            }

            // Null or empty content shows 无 instead of a blank field.
            binding.etPatrolContent.setText(data.getInspectionContent() == null || data.getInspectionContent().isEmpty() ? "无" : data.getInspectionContent());

            // The adapter's picture list is replaced with this record's URLs.
            pictureAdapter.setItemList(data.getPicUrlList());

        }


    }

    @Override
    public void initListener() {

    }

    @Override
    public PatrolDetailInterface.V getContract() {
        return new PatrolDetailInterface.V() {
            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                // Visibility is changed only when it differs, and stopWait leaves the bar
                // INVISIBLE so it keeps its layout space.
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

            // Mirrors initData step for step, for a record delivered through the contract instead
            // of the Intent.
            @Override
            public void showRecordDetail(FabrDeviceInspection deviceInspection) {
                //设备信息
                String[] equ = deviceInspection.getEquNameImei();
                String name = "未定义".equals(equ[1])?equ[1]+"("+equ[0]+")":equ[1];
                binding.tvEqu.setText(name);

                binding.tvPatrolTime.setText(deviceInspection.getInspectionTime());
                binding.tvUser.setText(deviceInspection.getCreateBy());

                boolean normal = "0".equals(deviceInspection.getInspectionStatus());
                binding.tvState.setText(normal?"正常":"异常");
                binding.tvState.setTextColor(ContextCompat.getColor(mContext,normal?R.color.color_ac:R.color.red_num));

                if (ABNORMAL.equals(deviceInspection.getInspectionStatus())) {
                    findViewById(R.id.ly_usual_reason).setVisibility(View.VISIBLE);
                    binding.tvUnusualReason.setText(deviceInspection.getMalfunction().getReason());
                }

                binding.etPatrolContent.setText(deviceInspection.getInspectionContent() == null || deviceInspection.getInspectionContent().isEmpty() ? "无" : deviceInspection.getInspectionContent());

                pictureAdapter.setItemList(deviceInspection.getPicUrlList());

            }
        };
    }


    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    /**
     * Factory hooks: the presenter gets the view contract, and the model gets both the presenter
     * and the view.
     */
    @Override
    public PatrolDetailPresenter getPresenterInstance(PatrolDetailInterface.V v) {
        return new PatrolDetailPresenter(v);
    }

    @Override
    public PatrolDetailModel getModelInstance(PatrolDetailPresenter presenter, PatrolDetailInterface.V v) {
        return new PatrolDetailModel(presenter, v);
    }
}
