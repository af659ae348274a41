/*
 * Shows a performance dashboard: summary figures plus three line charts for transaction total,
 * registered merchants and activations. onCreateView finds every view, fails fast if one is
 * missing, builds the binding, styles the charts and attaches listeners. loadData then sends one
 * summary request and three chart requests, or, with no user, resets everything to placeholders.
 * Radio-group listeners set each chart's type field to "0" or "1" before reloading it. updateChart
 * builds a chart's single data set on first use and afterwards swaps new points and labels into
 * it. The binding, shared with every helper class, is null until onCreateView.
 */
package app.achievement.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.selledex.module_achievement.http.response.ChartsInfo;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import app.common.ApiConfig;
import app.base.BaseFragment;
import app.base.RequestHelper;
import app.base.callback.ResultCallback;
import app.core.request.RequestParams;
import app.base.response.ApiResponse;
import app.common.net.ApiClient;
import app.base.core.achievement.api.AchievementApi;
import app.ui.tabs.AchievementBinding;
import support.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩详情页面
 */
@Route(path = "/module_achievement/achievement")
public class AchievementFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Views of the inflated layout; set once in onCreateView and read by the callback, click and
     * radio listeners, so any of them running earlier would hit null.
     */
    public AchievementBinding binding;

    /**
     * Period selectors for the three charts, sent as the "type" parameter; each starts at "0" and
     * its radio listener switches it between "0" and "1".
     */
    public String transType = "0";
    public String mchtType = "0";
    public String snType = "0";

    /**
     * Refreshes the whole screen for the current login state. It dereferences binding, so it must
     * run after onCreateView.
     */
    @Override
    public void loadData() {

        if (userInfo != null) {

            // The summary and the three charts are independent requests; each reply updates only
            // its own views, so one failing leaves the others shown.
            RequestParams parameters = RequestHelper.createParams("QueryPerformance");
            request(CommonUtils.createApi(ApiConfig.currentUser , parameters , "userId" , AchievementApi.class).queryAchievement(
                    parameters), new AchievementCallback(this));

            // The chart loaders read transType, mchtType and snType, so a period chosen earlier
            // while logged out is still applied here.
            loadTransTotal();
            loadMchtTotal();
            loadSnActivate();

        } else {

            // 业绩数据
            final AchievementBinding binding = this.binding;
            // Logged out: every figure shows the same placeholder text in place of a number.
            binding.tvPartnerCount.setText("----.--");
            binding.tvMchtCount.setText("----.--");
            binding.tvTransAmt.setText("----.--");
            binding.tvLastTransAmt.setText("----.--");
            binding.tvActiveCount.setText("----.--");
            binding.tvLastActiveCount.setText("----.--");
            binding.tvReachAmt.setText("----.--");
            binding.tvReachCount.setText("----.--");

            // 清图表
            binding.transTotalLineChart.clear();
            // Clearing removes the chart data, so the next updateChart on each chart takes the
            // build branch and recreates its data set and axis formatter.
            binding.mchtTotalLineChart.clear();
            binding.snActiveLineChart.clear();
        }

    }

    /**
     * Builds the binding by hand. Each view is looked up in a fixed order inside the labelled
     * findViews block, and the block only completes, returning the root, when every lookup
     * succeeded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_achievement, container, false);

        // 依次查找控件，缺少任一控件时抛出异常
        int missingId;
        // missingId is set just before each lookup, so a break leaves it holding the id of the
        // first view not found; the code after the block turns that into a resource name and
        // throws.
        findViews:
        {
            missingId = R.id.ll_active_count;
            final LinearLayout llActiveCount = view.findViewById(missingId);
            if (llActiveCount == null) {
                break findViews;
            }
            missingId = R.id.ll_last_active_count;
            final LinearLayout llLastActiveCount = view.findViewById(missingId);
            if (llLastActiveCount == null) {
                break findViews;
            }
            missingId = R.id.ll_last_trans_amt;
            final LinearLayout llLastTransAmt = view.findViewById(missingId);
            if (llLastTransAmt == null) {
                break findViews;
            }
            missingId = R.id.ll_mtch_count;
            final LinearLayout llMtchCount = view.findViewById(missingId);
            if (llMtchCount == null) {
                break findViews;
            }
            missingId = R.id.ll_partner_count;
            final LinearLayout llPartnerCount = view.findViewById(missingId);
            if (llPartnerCount == null) {
                break findViews;
            }
            missingId = R.id.ll_reach_amt;
            final LinearLayout llReachAmt = view.findViewById(missingId);
            if (llReachAmt == null) {
                break findViews;
            }
            missingId = R.id.ll_reach_count;
            final LinearLayout llReachCount = view.findViewById(missingId);
            if (llReachCount == null) {
                break findViews;
            }
            missingId = R.id.ll_trans_amt;
            final LinearLayout llTransAmt = view.findViewById(missingId);
            if (llTransAmt == null) {
                break findViews;
            }
            missingId = R.id.mcht_total_line_chart;
            final LineChart mchtTotalLineChart = view.findViewById(missingId);
            if (mchtTotalLineChart == null) {
                break findViews;
            }
            missingId = R.id.rb_mcht_total_half_year;
            final RadioButton rbMchtTotalHalfYear = view.findViewById(missingId);
            if (rbMchtTotalHalfYear == null) {
                break findViews;
            }
            missingId = R.id.rb_mcht_total_week;
            final RadioButton rbMchtTotalWeek = view.findViewById(missingId);
            if (rbMchtTotalWeek == null) {
                break findViews;
            }
            missingId = R.id.rb_sn_active_half_year;
            final RadioButton rbSnActiveHalfYear = view.findViewById(missingId);
            if (rbSnActiveHalfYear == null) {
                break findViews;
            }
            missingId = R.id.rb_sn_active_week;
            final RadioButton rbSnActiveWeek = view.findViewById(missingId);
            if (rbSnActiveWeek == null) {
                break findViews;
            }
            missingId = R.id.rb_trans_total_half_year;
            final RadioButton rbTransTotalHalfYear = view.findViewById(missingId);
            if (rbTransTotalHalfYear == null) {
                break findViews;
            }
            missingId = R.id.rb_trans_total_week;
            final RadioButton rbTransTotalWeek = view.findViewById(missingId);
            if (rbTransTotalWeek == null) {
                break findViews;
            }
            missingId = R.id.rg_mcht_total;
            final RadioGroup rgMchtTotal = view.findViewById(missingId);
            if (rgMchtTotal == null) {
                break findViews;
            }
            missingId = R.id.rg_sn_active;
            final RadioGroup rgSnActive = view.findViewById(missingId);
            if (rgSnActive == null) {
                break findViews;
            }
            missingId = R.id.rg_trans_total;
            final RadioGroup rgTransTotal = view.findViewById(missingId);
            if (rgTransTotal == null) {
                break findViews;
            }
            missingId = R.id.sn_active_line_chart;
            final LineChart snActiveLineChart = view.findViewById(missingId);
            if (snActiveLineChart == null) {
                break findViews;
            }
            // This id comes from the banner library's R class rather than the app's, so the layout
            // must declare its title view with that id.
            missingId = com.youth.banner.R.id.title;
            final TextView title = view.findViewById(missingId);
            if (title == null) {
                break findViews;
            }
            missingId = R.id.trans_total_line_chart;
            final LineChart transTotalLineChart = view.findViewById(missingId);
            if (transTotalLineChart == null) {
                break findViews;
            }
            missingId = R.id.tv_active_count;
            final TextView tvActiveCount = view.findViewById(missingId);
            if (tvActiveCount == null) {
                break findViews;
            }
            missingId = R.id.tv_last_active_count;
            final TextView tvLastActiveCount = view.findViewById(missingId);
            if (tvLastActiveCount == null) {
                break findViews;
            }
            missingId = R.id.tv_last_trans_amt;
            final TextView tvLastTransAmt = view.findViewById(missingId);
            if (tvLastTransAmt == null) {
                break findViews;
            }
            missingId = R.id.tv_mcht_count;
            final TextView tvMchtCount = view.findViewById(missingId);
            if (tvMchtCount == null) {
                break findViews;
            }
            missingId = R.id.tv_partner_count;
            final TextView tvPartnerCount = view.findViewById(missingId);
            if (tvPartnerCount == null) {
                break findViews;
            }
            missingId = R.id.tv_reach_amt;
            final TextView tvReachAmt = view.findViewById(missingId);
            if (tvReachAmt == null) {
                break findViews;
            }
            missingId = R.id.tv_reach_count;
            final TextView tvReachCount = view.findViewById(missingId);
            if (tvReachCount == null) {
                break findViews;
            }
            missingId = R.id.tv_trans_amt;
            final TextView tvTransAmt = view.findViewById(missingId);
            if (tvTransAmt == null) {
                break findViews;
            }

            // The root is cast to LinearLayout, so the layout's top element must be one or this
            // throws ClassCastException.
            binding = new AchievementBinding((LinearLayout) view,
                    llActiveCount, llLastActiveCount, llLastTransAmt, llMtchCount,
                    llPartnerCount, llReachAmt, llReachCount, llTransAmt,
                    mchtTotalLineChart, rbMchtTotalHalfYear, rbMchtTotalWeek, rbSnActiveHalfYear,
                    rbSnActiveWeek, rbTransTotalHalfYear, rbTransTotalWeek, rgMchtTotal,
                    rgSnActive, rgTransTotal, snActiveLineChart, title, transTotalLineChart,
                    tvActiveCount, tvLastActiveCount, tvLastTransAmt, tvMchtCount,
                    tvPartnerCount, tvReachAmt, tvReachCount, tvTransAmt);

            /*
             * 交易总额
             ———————————————————————————————————————————————————————————————————————————————————————————————————————————————— */
            initChart(binding.transTotalLineChart);

            // Each radio group gets its own listener, which updates one type field and reloads
            // only its own chart.
            binding.rgTransTotal.setOnCheckedChangeListener(new TransTypeChangeListener(this));

            /*
             * 入网商户总数
             ———————————————————————————————————————————————————————————————————————————————————————————————————————————————— */
            initChart(binding.mchtTotalLineChart);

            binding.rgMchtTotal.setOnCheckedChangeListener(new MchtTypeChangeListener(this));

            /*
             * 激活数
             ———————————————————————————————————————————————————————————————————————————————————————————————————————————————— */
            initChart(binding.snActiveLineChart);
            binding.rgSnActive.setOnCheckedChangeListener(new SnTypeChangeListener(this));

            // 伙伴个数
            binding.llPartnerCount.setOnClickListener(new AchievementClickListener(this));

            // 入网商户总数
            binding.llMtchCount.setOnClickListener(new AchievementClickListener(this));

            // 交易总额
            binding.llTransAmt.setOnClickListener(new AchievementClickListener(this));

            // 上期交易额
            binding.llLastTransAmt.setOnClickListener(new AchievementClickListener(this));

            // 激活数
            binding.llActiveCount.setOnClickListener(new AchievementClickListener(this));

            // 上期激活数
            binding.llLastActiveCount.setOnClickListener(new AchievementClickListener(this));

            // 达标金额
            binding.llReachAmt.setOnClickListener(new AchievementClickListener(this));

            // 达标数量
            binding.llReachCount.setOnClickListener(new AchievementClickListener(this));

            // Reached only when no lookup broke out of the block.
            return binding.root;
        }

        // getResourceName gives the full package:type/name form, which makes the failing id
        // readable in the exception.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Applies the shared style to one chart. It sets no data, so the chart shows its red no-data
     * text until updateChart supplies some.
     */
    public final void initChart(LineChart chart) {

        chart.setBackgroundColor(Color.WHITE);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(Color.RED);

        // X方向展开动画
        // Animates "phaseX" on the chart's own animator from 0 to 1 over 500 ms, using that
        // animator's update listener.
        chart.animateX(500);

        // The chart is display-only: no highlighting, dragging or zooming.
        chart.setTouchEnabled(false);// 设置是否可以触摸
        chart.setScaleEnabled(false);// 是否可以缩放
        chart.getDescription().setEnabled(false);// 不显示描述label

        final Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.LINE); // 设置图例的形状
        legend.setTextSize(13.0F); // 设置字体大小
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER); // 设置图例显示位置在中间

        final XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // x轴数值位置
        xAxis.setDrawGridLines(false); // 不绘制竖线

        final YAxis leftAxis = chart.getAxisLeft();
        // The left axis starts at zero and, with the right axis disabled, it is the only value
        // axis.
        leftAxis.setAxisMinimum(0f); // 设置最低处是0
        leftAxis.setDrawAxisLine(false);
        chart.getAxisRight().setEnabled(false);

    }

    /**
     * Requests the transaction-total series for the current user and the period in transType, then
     * draws it on transTotalLineChart. The type is captured when the request is built, so a later
     * change affects only the next request.
     */
    public final void loadTransTotal() {

        final String type = transType;
        final RequestParams parameters = RequestHelper.createParams("QueryTransTotal");
        // ApiConfig.currentUser is read directly, so it must be set. loadData calls this only when
        // userInfo is non-null, and the radio listeners call it only after the login check.
        parameters.addParam("userId" , ApiConfig.currentUser.getUserId());
        parameters.addParam("type" , type);

        enqueue(ApiClient.create(AchievementApi.class).queryChart(parameters),
          new ResultCallback<ApiResponse<ChartsInfo>>() {
              @Override
              public void onResult(final retrofit2.Call<ApiResponse<ChartsInfo>> call,
                                   final ApiResponse<ChartsInfo> response,
                                   final String code) {

                  if (ApiResponse.success(code)) {

                      final ChartsInfo info = response.getResult();
                      // A successful reply with no result leaves the chart as it was.
                      if (info == null) {
                          return;
                      }

                      // binding is read when the reply is handled, not when the request was sent.
                      updateChart(AchievementFragment.this , binding.transTotalLineChart , info);

                  } else {
                      // Unlike the summary callback, chart failures go to CommonUtils.showError
                      // instead of only the log.
                      CommonUtils.showError(response);
                  }
              }
          });

    }

    /**
     * Same flow as loadTransTotal, using action QueryMchtTotal, the mchtType period and
     * mchtTotalLineChart. All three loaders call the same queryChart endpoint and differ only in
     * the action name passed to createParams.
     */
    public final void loadMchtTotal() {

        final String type = mchtType;
        final RequestParams parameters = RequestHelper.createParams("QueryMchtTotal");
        parameters.addParam("userId" , ApiConfig.currentUser.getUserId());
        parameters.addParam("type" , type);

        enqueue(ApiClient.create(AchievementApi.class).queryChart(parameters),
          new ResultCallback<ApiResponse<ChartsInfo>>() {
              @Override
              public void onResult(retrofit2.Call<ApiResponse<ChartsInfo>> call,
                                   ApiResponse<ChartsInfo> response,
                                   String code) {

                  if (ApiResponse.success(code)) {

                      final ChartsInfo info = response.getResult();
                      if (info == null) {
                          return;
                      }

                      updateChart(AchievementFragment.this , binding.mchtTotalLineChart , info);

                  } else {
                      CommonUtils.showError(response);
                  }
              }
          });

    }

    /**
     * Same flow again, using action QuerySnActivate, the snType period and snActiveLineChart.
     */
    public final void loadSnActivate() {

        final String type = snType;
        final RequestParams parameters = RequestHelper.createParams("QuerySnActivate");
        parameters.addParam("userId" , ApiConfig.currentUser.getUserId());
        parameters.addParam("type" , type);

        enqueue(ApiClient.create(AchievementApi.class).queryChart(parameters),
          new ResultCallback<ApiResponse<ChartsInfo>>() {
              @Override
              public void onResult(retrofit2.Call<ApiResponse<ChartsInfo>> call,
                                   ApiResponse<ChartsInfo> response,
                                   String code) {

                  if (ApiResponse.success(code)) {

                      final ChartsInfo info = response.getResult();
                      if (info == null) {
                          return;
                      }

                      updateChart(AchievementFragment.this , binding.snActiveLineChart , info);

                  } else {
                      CommonUtils.showError(response);
                  }
              }
          });

    }


    /**
     * Turns the reply into chart points. Each string in data becomes one Entry whose x is its list
     * index, and the string at the same index in time labels that x position. Every data string
     * must parse as a float, or Float.parseFloat throws NumberFormatException before the chart is
     * touched.
     */
    public static void updateChart(final AchievementFragment fragment,
                                   final LineChart chart,
                                   final ChartsInfo info) {

        final ArrayList<Entry> entries = new ArrayList<>();
        final List<String> data = info.getData();
        final List<String> time = info.getTime();

        // Example: data ["12","30.5"] gives entries (0, 12) and (1, 30.5).
        for (int i = 0; i < data.size(); i++) {
            entries.add(new Entry(i , Float.parseFloat(data.get(i))));
        }

        final LineData lineData = chart.getLineData();
        // A chart with no data set, whether new or emptied by clear(), takes the build branch;
        // after that, every update reuses the first data set.
        if (lineData == null || lineData.getDataSetCount() <= 0) {

            // 折线样式
            final LineDataSet dataSet = new LineDataSet(entries , (String) chart.getTag());
            // Point labels use AmountValueFormatter, which shortens large values with unit
            // suffixes. The legend label set just above comes from the chart view's tag, which
            // must be a String or null for the cast.
            dataSet.setValueFormatter(new AmountValueFormatter(fragment));
            // 设置曲线颜色
            // The color list is created if absent and then cleared, so it always holds exactly
            // one color, red.
            dataSet.setColor(Color.RED);
            dataSet.setValueTextSize(10.0F);
            dataSet.setCircleColor(Color.RED);
            dataSet.setLineWidth(1.0F); // 线条的粗细
            dataSet.setCircleRadius(2.0F);
            dataSet.setCircleHoleColor(Color.RED);
            dataSet.setDrawCircles(true);
            // Horizontal Bezier mode draws a smoothed curve through the points.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // 设置X轴的显示方式是数值字符串
            chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(time));
            // The IndexAxisValueFormatter set just above is what the update branch later casts
            // back and refills, so the x axis formatter must not be replaced with another type.
            chart.setData(new LineData(dataSet));

        } else {

            // 更新X轴标签
            final IndexAxisValueFormatter formatter = (IndexAxisValueFormatter) chart.getXAxis().getValueFormatter();
            String[] labels = time.toArray(new String[0]);
            if (labels == null) {
                labels = new String[0];
            }
            // Refilling the existing formatter keeps the axis settings; labels and entries are
            // replaced together so x indexes still line up with time.
            formatter.setValues(labels);

            // 重新赋值数据
            final LineDataSet dataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            // Only the points change; colours, formatter and legend label set in the build branch
            // stay.
            dataSet.setValues(entries);

            // 提醒刷新
            chart.getLineData().notifyDataChanged();
            // Both notifications are needed: the data recalculates its min and max, then the chart
            // recomputes its axes and offsets from them.
            chart.notifyDataSetChanged();

        }

        final XAxis xAxis = chart.getXAxis();
        // Label count is the number of time points minus one, capped at 25 and raised to at least
        // 2. For example, 7 points give 6 labels, 40 give 25, and 1 or 0 points give 2.
        int labelCount = time.size() - 1; // X轴标签个数
        if (labelCount > 25) {
            labelCount = 25; // 最多25个
        }

        xAxis.setLabelCount(labelCount < 2 ? 2 : labelCount); // 至少两个
        // Forces a redraw so the new data and label count appear.
        chart.invalidate();

    }

}
