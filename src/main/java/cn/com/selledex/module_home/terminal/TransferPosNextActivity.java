/*
 * Sets up a terminal allocation or withdrawal form for one agent, reached through an ARouter route
 * whose parameters fill the @Autowired fields. onCreate injects those parameters, looks up every
 * required view into a binding, and configures titles, visibility and tab colours from
 * operationType and isCrossLevel. It then seeds one serial-range row and hands each click to a
 * listener class that receives the activity itself. The public fields are the state those
 * listeners, showMealPicker and onActivityResult read and write. This class never assigns
 * mealsList, so it must be set on the activity before showMealPicker runs, because the picker
 * callback indexes into it.
 */
package cn.com.selledex.module_home.terminal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.selledex.module_home.http.response.PosMealsInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.base.BaseActivity;
import app.base.RequestHelper;
import app.home.databinding.SerialRangeRow;
import app.home.databinding.TerminalFenpeiBinding;
import app.home.terminal.listener.AddItemClickListener;
import app.home.terminal.listener.LoadMealsClickListener;
import app.home.terminal.listener.InputSnTabClickListener;
import app.home.terminal.listener.SelectSnTabClickListener;
import app.home.terminal.listener.OnSelectMealsClickListener;
import app.home.terminal.listener.OnSelectSnClickListener;
import app.home.terminal.listener.TransferPosNextClickListener;

import support.util.CommonUtils;
import support.ui.kit.util.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/query_transfer_pos_next")
public class TransferPosNextActivity extends BaseActivity {

    /**
     * Passed as the second setTitle argument in both title branches of onCreate.
     */
    public static final int NONE = 0x00;

    /**
     * Stays null until every view lookup in onCreate succeeds; the check after the lookups throws
     * otherwise, so it is non-null once onCreate returns.
     */
    public TerminalFenpeiBinding binding;

    /**
     * Filled by ARouter.inject from the extra with this key; it goes through RequestHelper.format
     * before display.
     */
    @Autowired(name = "agentAccountNo")
    public String agentAccountNo;

    @Autowired(name = "agentName")
    public String agentName;

    /**
     * Extra "flag": 1 selects allocation mode, which picks the first label and title and shows the
     * meal and count sections. Any other value, including the default 0 when the extra is absent,
     * selects withdrawal.
     */
    @Autowired(name = "flag")
    public int operationType;

    /**
     * Keeps true when the "isDirect" extra is absent; false relabels the two agent title views in
     * onCreate.
     */
    @Autowired(name = "isDirect")
    public boolean isCrossLevel = true;

    @Autowired(name = "agentUserId")
    public String agentUserId;

    /**
     * Chosen from operationType in onCreate and substituted into the tip text.
     */
    public String operationLabel;
    /**
     * Kept in step with the children of llSnSectionContent: each entry's root view is added to
     * that container when the entry is added here.
     */
    public List<SerialRangeRow> snSections = new ArrayList<>();

    /**
     * Options of the meal picker; the picker's first-column index is used directly as an index
     * into this list.
     */
    public List<PosMealsInfo> mealsList;
    /**
     * Compared with equals against the newly picked meal to decide whether dependent selections
     * must be reset.
     */
    public PosMealsInfo selectedMeals;
    /**
     * Reset to null whenever selectedMeals changes.
     */
    public PosMealsInfo pickedMeal;
    /**
     * Set from the "serialNums" extra of a request-code-1 result, and reset to the empty string
     * when the meal changes.
     */
    public String selectedSerialNums;
    public int selectedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any @Autowired field is read, since the rest of onCreate branches on
        // operationType and isCrossLevel.
        ARouter.getInstance().inject(this);

        // Inflated without a parent; its root is cast to LinearLayout below, so a layout with any
        // other root type fails with ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_termialfenpei_first, null, false);
        // Every view of the layout is required; the first missing one is reported by its resource name
        int id = R.id.btn_next;
        TextView btnNext = (TextView) view.findViewById(R.id.btn_next);
        if (btnNext != null) {
            id = R.id.et_terminal_num;
            EditText etTerminalNum = (EditText) view.findViewById(R.id.et_terminal_num);
            if (etTerminalNum != null) {
                id = R.id.ll_input_sn;
                LinearLayout llInputSn = (LinearLayout) view.findViewById(R.id.ll_input_sn);
                if (llInputSn != null) {
                    id = R.id.ll_pos_meals;
                    LinearLayout llPosMeals = (LinearLayout) view.findViewById(R.id.ll_pos_meals);
                    if (llPosMeals != null) {
                        id = R.id.ll_select;
                        LinearLayout llSelect = (LinearLayout) view.findViewById(R.id.ll_select);
                        if (llSelect != null) {
                            id = R.id.ll_select_meals;
                            LinearLayout llSelectMeals = (LinearLayout) view.findViewById(R.id.ll_select_meals);
                            if (llSelectMeals != null) {
                                id = R.id.ll_select_termial;
                                LinearLayout llSelectTermial = (LinearLayout) view.findViewById(R.id.ll_select_termial);
                                if (llSelectTermial != null) {
                                    id = R.id.ll_set_pos_meals;
                                    LinearLayout llSetPosMeals = (LinearLayout) view.findViewById(R.id.ll_set_pos_meals);
                                    if (llSetPosMeals != null) {
                                        id = R.id.ll_set_pos_meals_container;
                                        LinearLayout llSetPosMealsContainer = (LinearLayout) view.findViewById(R.id.ll_set_pos_meals_container);
                                        if (llSetPosMealsContainer != null) {
                                            id = R.id.ll_sn_section_content;
                                            LinearLayout llSnSectionContent = (LinearLayout) view.findViewById(R.id.ll_sn_section_content);
                                            if (llSnSectionContent != null) {
                                                id = R.id.ll_term_num;
                                                LinearLayout llTermNum = (LinearLayout) view.findViewById(R.id.ll_term_num);
                                                if (llTermNum != null) {
                                                    id = R.id.tv_add_sn_section;
                                                    TextView tvAddSnSection = (TextView) view.findViewById(R.id.tv_add_sn_section);
                                                    if (tvAddSnSection != null) {
                                                        id = R.id.tv_agent_account_title;
                                                        TextView tvAgentAccountTitle = (TextView) view.findViewById(R.id.tv_agent_account_title);
                                                        if (tvAgentAccountTitle != null) {
                                                            id = R.id.tv_agent_name;
                                                            TextView tvAgentName = (TextView) view.findViewById(R.id.tv_agent_name);
                                                            if (tvAgentName != null) {
                                                                id = R.id.tv_agent_name_title;
                                                                TextView tvAgentNameTitle = (TextView) view.findViewById(R.id.tv_agent_name_title);
                                                                if (tvAgentNameTitle != null) {
                                                                    id = R.id.tv_agent_no;
                                                                    TextView tvAgentNo = (TextView) view.findViewById(R.id.tv_agent_no);
                                                                    if (tvAgentNo != null) {
                                                                        id = R.id.tv_input_sn;
                                                                        TextView tvInputSn = (TextView) view.findViewById(R.id.tv_input_sn);
                                                                        if (tvInputSn != null) {
                                                                            id = R.id.tv_select_meals;
                                                                            TextView tvSelectMeals = (TextView) view.findViewById(R.id.tv_select_meals);
                                                                            if (tvSelectMeals != null) {
                                                                                id = R.id.tv_select_sn;
                                                                                TextView tvSelectSn = (TextView) view.findViewById(R.id.tv_select_sn);
                                                                                if (tvSelectSn != null) {
                                                                                    id = R.id.tv_select_termial;
                                                                                    TextView tvSelectTermial = (TextView) view.findViewById(R.id.tv_select_termial);
                                                                                    if (tvSelectTermial != null) {
                                                                                        id = R.id.tv_set_meals;
                                                                                        TextView tvSetMeals = (TextView) view.findViewById(R.id.tv_set_meals);
                                                                                        if (tvSetMeals != null) {
                                                                                            id = R.id.tv_tips;
                                                                                            TextView tvTips = (TextView) view.findViewById(R.id.tv_tips);
                                                                                            if (tvTips != null) {
                                                                                                id = R.id.view1;
                                                                                                View view1 = view.findViewById(R.id.view1);
                                                                                                if (view1 != null) {
                                                                                                    id = R.id.view2;
                                                                                                    View view2 = view.findViewById(R.id.view2);
                                                                                                    if (view2 != null) {
                                                                                                        // Reached only when every lookup above returned a
                                                                                                        // view.
                                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                                        // The only assignment of binding; if any lookup
                                                                                                        // fails, it stays null and the check below fires.
                                                                                                        binding = new TerminalFenpeiBinding(root, btnNext, etTerminalNum, llInputSn,
                                                                                                                llPosMeals, llSelect, llSelectMeals, llSelectTermial,
                                                                                                                llSetPosMeals, llSetPosMealsContainer, llSnSectionContent, llTermNum,
                                                                                                                tvAddSnSection, tvAgentAccountTitle, tvAgentName, tvAgentNameTitle, tvAgentNo,
                                                                                                                tvInputSn, tvSelectMeals, tvSelectSn, tvSelectTermial, tvSetMeals,
                                                                                                                tvTips, view1, view2);
                                                                                                        // The content view is set only on the success path,
                                                                                                        // so a missing view never yields a half-built
                                                                                                        // screen.
                                                                                                        setContentView(root);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the resource of the first lookup that returned null. For example, if
        // ll_select is absent, id was set to R.id.ll_select just before that lookup, so the
        // message names it.
        if (binding == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        // Exactly 1 means allocation; every other value falls to withdrawal, for both the label
        // and the screen title.
        if (operationType == 1) {
            operationLabel = "分配";
            setTitle("终端划拨",NONE,"","","");
        } else {
            operationLabel = "撤回";
            setTitle("终端撤回",NONE,"","","");
        }

        // The default true leaves the layout's own title texts in place.
        if (!isCrossLevel) {
            binding.tvAgentAccountTitle.setText("跨级服务商账号：");
            binding.tvAgentNameTitle.setText("跨级服务商名称：");
        }
        // Meal selection, the meal-setting container and the terminal count row exist only in
        // allocation mode.
        if (operationType == 1) {
            binding.llPosMeals.setVisibility(View.VISIBLE);
            binding.llSetPosMealsContainer.setVisibility(View.VISIBLE);
            binding.llTermNum.setVisibility(View.VISIBLE);
        } else {
            binding.llPosMeals.setVisibility(View.GONE);
            binding.llSetPosMealsContainer.setVisibility(View.GONE);
            binding.llTermNum.setVisibility(View.GONE);
        }

        // agentAccountNo is shown in tvAgentNo after RequestHelper.format, and agentName in
        // tvAgentName.
        binding.tvAgentNo.setText(RequestHelper.format(agentAccountNo));
        binding.tvAgentName.setText(agentName);

        // In allocation mode, for example, the tip reads with the allocation label, telling the
        // user that a single SN is handled by entering the same SN twice.
        binding.tvTips.setText(String.format("提示：若%s单个的SN号，可输入两个相同的终端SN号", operationLabel));
        // Initial tab state: the input-SN tab and its underline view1 are highlighted red while
        // the select-SN tab and view2 are gray, matching the visible input panel and the hidden
        // selection panel below.
        binding.view1.setBackgroundColor(getResources().getColor(R.color.templete_red));
        binding.tvInputSn.setTextColor(getResources().getColor(R.color.templete_red));

        binding.view2.setBackgroundColor(getResources().getColor(R.color.text_gray));
        binding.tvSelectSn.setTextColor(getResources().getColor(R.color.text_gray));

        binding.llInputSn.setVisibility(View.VISIBLE);
        binding.llSelectTermial.setVisibility(View.GONE);
        // Every listener receives this activity, which is how it reaches the public fields and
        // binding.
        binding.llSelectMeals.setOnClickListener(new LoadMealsClickListener(this));
        binding.llSetPosMeals.setOnClickListener(new OnSelectMealsClickListener(this));

        // Clearing both the list and the container first keeps them matched, so the form starts
        // with exactly one serial-range row.
        snSections.clear();
        binding.llSnSectionContent.removeAllViews();
        // The row's root goes into the container and the row object into snSections, preserving
        // the same order in both.
        SerialRangeRow row = SerialRangeRow.inflate(getLayoutInflater());
        binding.llSnSectionContent.addView(row.root);
        snSections.add(row);
        binding.tvAddSnSection.setOnClickListener(new AddItemClickListener(this));

        binding.tvInputSn.setOnClickListener(new InputSnTabClickListener(this));
        binding.tvSelectSn.setOnClickListener(new SelectSnTabClickListener(this));
        binding.llSelect.setOnClickListener(new OnSelectSnClickListener(this));
        binding.btnNext.setOnClickListener(new TransferPosNextClickListener(this));
    }

    /**
     * Hides the soft keyboard, then shows a single-column picker over mealsList titled for
     * choosing the terminal meal type. The selection callback updates the chosen meal and the
     * dependent state.
     */
    public final void showMealPicker() {
        KeyboardHelper.hideKeyboard(this);
        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int item1, int item2, int item3, View v) {
                // item1 indexes mealsList because only the first column is populated; item2 and
                // item3 are ignored.
                PosMealsInfo meal = mealsList.get(item1);
                // A different meal invalidates the terminals chosen for the previous one
                if (!meal.equals(selectedMeals)) {
                    selectedMeals = meal;
                    binding.tvSelectMeals.setText(meal.getMealName());
                    // pickedMeal and its label tvSetMeals are cleared together so they never
                    // disagree.
                    pickedMeal = null;
                    binding.tvSetMeals.setText("");
                    // Cleared to the empty string and 0, the same state as before any terminal
                    // result arrives; tvSelectTermial is blanked to match.
                    selectedSerialNums = "";
                    selectedCount = 0;
                    binding.tvSelectTermial.setText("");
                }
            }
        };
        // The listener must be set on the options before the view is built from them, since the
        // view takes its configuration from this object.
        PickerOptions pickerOptions = new PickerOptions(1);
        pickerOptions.context = this;
        pickerOptions.optionsSelectListener = optionsSelectListener;
        OptionsPickerView<PosMealsInfo> pickerView = new OptionsPickerView<>(pickerOptions);
        // The title view is looked up by id and set only when present.
        TextView tvTitle = (TextView) pickerView.findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText("选择终端套餐类型");
        }
        // Passing null for the second and third lists keeps the picker to one level over
        // mealsList.
        pickerView.setPicker(mealsList, null, null );
        pickerView.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data updates the selection; cancelled or
        // other results leave the previous terminals and count untouched.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // getStringExtra returns null when the extra is absent, so after such a result this
            // field can be null rather than the empty string set on a meal change.
            selectedSerialNums = data.getStringExtra("serialNums");
            // Defaults to 0 when "total" is absent. For example, a total of 5 shows the label
            // built as "已选择" + 5 + "台".
            selectedCount = data.getIntExtra("total", 0);
            binding.tvSelectTermial.setText(
                    CommonUtils.newBuilder("已选择").append(selectedCount).append("台")
                            .toString());
        }
    }
}
