/*
 * Shows one repair or maintenance record and, while it is still open, lets the user fill in the
 * handling details and submit them. start() puts an EquFixConserve into the intent, initData()
 * reads it back into the form, and initListener() copies each later edit into that same object. A
 * click on spLocation passes the edited record to the presenter's verifyGuarantee(), and
 * submitSucceed() closes the screen. A record whose progress is "1" is shown read-only, and a
 * record whose type is "0" uses maintenance wording with no result row.
 */
package com.wf.home.activities.devices.repair.repair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.repair.model.EquFixConserve;
import com.example.res.databinding.ActivityFillUpRepairBinding;
import com.example.res.utils.ActionBarUtil;
import com.google.gson.Gson;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.datetime.utils.DateTimePickPop;

import java.util.Arrays;

public class FillUpRepairActivity extends BaseMvpActivity<FillUpRepairPresenter, FillUpRepairModel, FillUpRepairInterface.V> {

    /**
     * Extra key shared by start() and initData(); a record put under any other key reads back as
     * null.
     */
    private static final String IN_KEY = "IotEquMalfunction";
    /**
     * Progress value that marks a record as already handled; such records are displayed but cannot
     * be edited.
     */
    private static final String PRECESSED = "1";
    private ActivityFillUpRepairBinding binding;
    /**
     * The record being edited; every listener writes user input into it, so it is the exact object
     * handed to verifyGuarantee().
     */
    private EquFixConserve guarantee;
    /**
     * Created at the end of initData(); initListener() uses it only when a record was loaded.
     */
    private DateTimePickPop pickDialog;

    /**
     * The model goes in as a Serializable, so the record shown is a deserialized copy rather than
     * the caller's instance.
     */
    public static void start(Context context, EquFixConserve model) {
        Intent intent = new Intent(context, FillUpRepairActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(IN_KEY, model);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public View getContentView() {
        binding = ActivityFillUpRepairBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "保修处理单");
    }

    @Override
    public void initData() {
        // Yields null when the extra is absent; that case only shows a toast, and initListener()
        // then sets no listeners.
        guarantee = (EquFixConserve) getIntent().getSerializableExtra(IN_KEY);
        if(guarantee != null){
            Log.e("initData: ", new Gson().toJson(guarantee));
            binding.disPoseRepair.tvEquipName.setText(guarantee.getEquName());
            binding.disPoseRepair.tvEquipImei.setText(guarantee.getImei());
            binding.disPoseRepair.tvFixDate.setText(guarantee.getUpdateTime());
            // Only type "0" selects maintenance wording; any other value, null included, is
            // treated as a repair.
            boolean maintenance = "0".equals(guarantee.getType());
            binding.disPoseRepair.tvDateTag.setText(maintenance ? "维护保养时间" : "保修时间");
            binding.disPoseRepair.tvPersonTag.setText(maintenance ? "维护保养人" : "处理人");
            binding.disPoseRepair.tvContentTag.setText(maintenance ? "保养内容" : "处理内容");
            binding.disPoseRepair.lyDisposeResult.setVisibility(maintenance?View.GONE:View.VISIBLE);
            // Only processed repairs show the stored result: malfunction status "0" reads 未解决 and
            // any other status reads 已解决. getMalfunction() must be non-null here.
            if(!maintenance && PRECESSED.equals(guarantee.getProgress())){
                TextView tvDispose = findViewById(com.example.res.R.id.tv_dispose_result);
                tvDispose.setVisibility(View.VISIBLE);
                tvDispose.setText("0".equals(guarantee.getMalfunction().getStatus())?"未解决":"已解决");
            }
            // Processed records get their stored values and non-focusable fields. spLocation
            // becomes INVISIBLE, so it keeps its layout space, and the disabled date view delivers
            // no clicks.
            if (PRECESSED.equals(guarantee.getProgress())) {
                binding.disPoseRepair.etFixPerson.setText(guarantee.getUpdateBy());
                binding.disPoseRepair.etFixPerson.setFocusable(false);
                binding.disPoseRepair.etFixContent.setText(guarantee.getCuringContent());
                binding.disPoseRepair.etFixContent.setFocusable(false);
                binding.disPoseRepair.etRemark.setText(guarantee.getRemarks());
                binding.disPoseRepair.etRemark.setFocusable(false);

                binding.spLocation.setVisibility(View.INVISIBLE);
                binding.disPoseRepair.tvFixDate.setEnabled(false);
            }else {
                // Open records get the two solved-state choices; the change listener turns the
                // chosen title back into a status code.
                binding.disPoseRepair.cgSolvedState.addStringItems(Arrays.asList("已解决","未解决"));
            }
        }else {
            CustomToast.build(mContext).showMsg("故障内容获取失败，请返回重试！");
        }
        pickDialog = new DateTimePickPop((Activity) mContext);
    }

    @Override
    public void initListener() {
        // Without a record there is nothing to edit, so no listener is set.
        if (guarantee == null) return;
        // The picked time is shown and stored as the curing time. The date shown at first is
        // updateTime, which reaches the record only if the user picks a date.
        pickDialog.setOnDateSelectListener(time->{
            binding.disPoseRepair.tvFixDate.setText(time);
            guarantee.setCuringTime(time);
        });
        // 已解决 maps to "1" and any other title to "0", the reverse of the decoding applied to
        // processed records.
        binding.disPoseRepair.cgSolvedState.setOnChangeListener(title->
                guarantee.getMalfunction().setStatus("已解决".equals(title)?"1":"0"));
        // No maximum size is set for the handler field, unlike the two text areas below.
        binding.disPoseRepair.etFixPerson.addTextChangedListener(new LimitTextWatcher()
                .setOnLengthChangeListener(s->guarantee.setUpdateBy(s.toString())));
        // The counter shows the current length against 200, e.g. 37 typed characters give
        // "37/200", which matches the size passed to setMaxSize.
        binding.disPoseRepair.etFixContent.addTextChangedListener(new LimitTextWatcher().setMaxSize(200)
                .setOnLengthChangeListener(s->{
                    binding.disPoseRepair.fixWordsNumber.setText(s.length()+"/200");
                    guarantee.setCuringContent(s.toString());
                }));
        binding.disPoseRepair.etRemark.addTextChangedListener(new LimitTextWatcher().setMaxSize(200)
                .setOnLengthChangeListener(s->{
                    binding.disPoseRepair.remarkWordsNumber.setText(s.length()+"/200");
                    guarantee.setRemarks(s.toString());
                }));
        binding.disPoseRepair.tvFixDate.setOnClickListener(this::onClick);
        binding.spLocation.setOnClickListener(this::onClick);
    }

    /**
     * Views are told apart by identity against the binding's fields.
     */
    private void onClick(View v) {
        if (v == binding.disPoseRepair.tvFixDate) {
            pickDialog.openPop();
        }else if (v == binding.spLocation) {
            // By this point the listeners have already written the user's input into the record.
            presenter.getContract().verifyGuarantee(guarantee);
        }
    }

    /**
     * Each call returns a new anonymous view; all of them act on this activity's progress bar and
     * context.
     */
    @Override
    public FillUpRepairInterface.V getContract() {
        return new FillUpRepairInterface.V() {
            @Override
            public void submitSucceed() {
                finish();
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // The visibility is changed only when it differs, so repeated calls do nothing.
                if(pb.getVisibility() != View.VISIBLE) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                // Uses INVISIBLE, not GONE, so hiding the indicator does not shift the layout.
                if(pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public FillUpRepairPresenter getPresenterInstance(FillUpRepairInterface.V contract) {
        return new FillUpRepairPresenter(contract);
    }

    @Override
    public FillUpRepairModel getModelInstance(FillUpRepairPresenter presenter, FillUpRepairInterface.V contract) {
        return new FillUpRepairModel(presenter,contract);
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
