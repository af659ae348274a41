/*
 * Plays one video course with ExoPlayer and shows related courses in a horizontal row under it.
 * onCreate injects the course from the intent, collects the required views, fills the title,
 * duration and description, then reports a watch and fetches related courses. initPlayer creates
 * the shared player lazily. Above API 23 onStart starts it and onStop pauses it; at 23 and below
 * onResume and onPause do this. onDestroy releases it. onNewIntent injects again and, when the
 * course id differs, rebuilds the player and reloads the data.
 */
package cn.com.selledex.module_study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.selledex.module_study.http.response.CourseResponse;
import cn.com.selledex.zhanye.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;

import app.base.BaseActivity;
import app.base.callback.ResultCallback;
import app.base.response.ApiResponse;
import app.util.ActivityColorUtils;
import app.core.lib.study.CourseApi;
import study.views.PlayerViews;
import study.events.CourseItemNavigator;
import app.core.lib.study.listener.FullScreenModeListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：视频课程播放界面
 */
@Route(path = "/module_study/player")
public class PlayerActivity extends BaseActivity {


    /**
     * Set by ARouter.inject from the "course" intent extra, once in onCreate and again in
     * onNewIntent; the text views and the player's media link are read from it.
     */
    @Autowired
    public CourseResponse.CourseInfo course;

    /**
     * Assigned in onCreate just before setContentView; the lifecycle callbacks and the
     * related-list callback read its views afterwards.
     */
    public PlayerViews binding;
    /**
     * Null until initPlayer builds it, and null again after release in onNewIntent or onDestroy;
     * initPlayer's null check relies on this to reuse one instance across onStart and onResume.
     */
    public Player player;
    /**
     * Found in onCreate by the exo_playback_speed id; PlayerListener writes the current speed into
     * it, so a speed of 1.5 shows as "1.5X".
     */
    public TextView speedTextView;

    public int pageSize;

    /**
     * 相关推荐视频
     */
    public List<CourseResponse.CourseInfo> relatedCourses = new ArrayList<>();
    /**
     * Bound to relatedCourses itself, so clearing that list and calling notifyDataSetChanged
     * empties the row, and addData appends into the same list that loadRelatedVideos later
     * measures.
     */
    public BaseQuickAdapter<CourseResponse.CourseInfo, BaseViewHolder> relatedAdapter = new BaseQuickAdapter<CourseResponse.CourseInfo, BaseViewHolder>(R.layout.item_course_relation,
            relatedCourses) {

        @Override
        public void convert(BaseViewHolder helper, CourseResponse.CourseInfo item) {

            ImageView previewView = helper.getView(R.id.iv_preview);
            Glide.with(PlayerActivity.this)
                    .load(item.getFilePath())
                    .into(previewView);

            helper.setText(R.id.tv_course_desc, item.getCourseName());
            // With this adapter's setGone, the duration label and play icon are shown only for
            // video items and removed from the layout otherwise.
            helper.setGone(R.id.tv_duration, item.isVideo());
            helper.setGone(R.id.iv_player, item.isVideo());
            // The duration text is filled even when the label is gone; remark3 is what is shown
            // after the "时长" prefix.
            helper.setText(R.id.tv_duration, String.format("时长：%s", item.getRemark3()));
        }
    };

    /**
     * 播放器监听事件
     */
    public class PlayerListener implements Player.EventListener {

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            speedTextView.setText(playbackParameters.speed + "X");
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPlaybackStateChanged(int state) {
        }

    }

    /**
     * 初始化播放器
     */
    public final void initPlayer() {
        // Only the first call after creation or release builds and prepares a player; later calls
        // fall through to play(), so onStart and onResume can both call this without making a
        // second player.
        if (player == null) {
            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(this);
            player = playerBuilder.build();
            player.addListener(new PlayerListener());

            String url = course.getVideoLink();
            MediaItem.Builder clipContentBuilder = new MediaItem.Builder();
            // Uri.parse would throw on a null string, so a missing link becomes a null URI on the
            // media item instead.
            clipContentBuilder.setUri(url != null ? Uri.parse(url) : null);
            MediaItem clipContent = clipContentBuilder.build();
            player.setMediaItem(clipContent);
            binding.playerView.setPlayer(player);
            // prepare starts loading the media; the play() below makes playback begin once enough
            // is buffered.
            player.prepare();
        }
        //播放视频
        player.play();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityColorUtils.setStatusBarColor(this, Color.WHITE);
        // Must run before any read of course, because this is what fills it from the intent.
        ARouter.getInstance().inject(this);

        // Inflated with no parent, then each required view is looked up in turn; missingId always
        // holds the id being checked, so the exception names the first view that is absent.
        View rootView = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        PlayerViews views = null;
        int missingId = R.id.ll_relation_video;
        LinearLayout relationLayout = rootView.findViewById(R.id.ll_relation_video);
        if (relationLayout != null) {
            missingId = R.id.player_view;
            StyledPlayerView playerView = rootView.findViewById(R.id.player_view);
            if (playerView != null) {
                missingId = R.id.rv_relation_video;
                RecyclerView recyclerView = rootView.findViewById(R.id.rv_relation_video);
                if (recyclerView != null) {
                    missingId = R.id.tv_course_name;
                    TextView titleView = rootView.findViewById(R.id.tv_course_name);
                    if (titleView != null) {
                        missingId = R.id.tv_desc;
                        TextView descView = rootView.findViewById(R.id.tv_desc);
                        if (descView != null) {
                            missingId = R.id.tv_duration;
                            TextView timeView = rootView.findViewById(R.id.tv_duration);
                            if (timeView != null) {
                                views = new PlayerViews((LinearLayout) rootView, relationLayout, playerView,
                                        recyclerView, titleView, descView, timeView);
                            }
                        }
                    }
                }
            }
        }
        // If any lookup failed, views stays null and the activity stops here with the missing
        // resource name, before setContentView runs.
        if (views == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = views;
        setContentView(rootView);

        binding.titleView.setText(course.getCourseName());
        binding.timeView.setText(String.format("时长：%s", course.getRemark3()));
        binding.descView.setText(course.getRemark());
        binding.playerView.requestFocus();

        // Keeps the controls hidden until the user taps, instead of showing them when playback
        // starts or pauses.
        binding.playerView.setControllerAutoShow(false);

        binding.playerView.setControllerOnFullScreenModeChangedListener(
                new FullScreenModeListener(this));
        binding.playerView.setErrorMessageProvider(new PlaybackErrorProvider());

        // Searched in the content view set above; the id belongs to the player's control layout,
        // not to the activity's own layout.
        speedTextView = findViewById(R.id.exo_playback_speed);

        //布局设置为RecyclerView样式
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(relatedAdapter);

        relatedAdapter.setOnItemClickListener(new CourseItemNavigator(this));
        // Every time the screen opens, a watch is reported for this course, and related courses
        // are then fetched by its category.
        reportProgress(course.getId());
        loadRelatedVideos();
    }

    /**
     * 为 true 时拦截返回键
     */
    public boolean exitLocked;

    /**
     * Shows the exception's own message in the player view; String.valueOf turns a null message
     * into the text "null" rather than failing.
     */
    public static class PlaybackErrorProvider implements ErrorMessageProvider<ExoPlaybackException> {
        public PlaybackErrorProvider() {
        }

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException error) {
            return Pair.create(0, String.valueOf(error.getMessage()));
        }
    }

    /**
     * 获取相关视频列表数据
     */
    public final void loadRelatedVideos() {
        // Asks for page 1 with 20 items from the current course's category, passing an empty
        // string as the third argument.
        Call<ApiResponse<CourseResponse>> responseCall = CourseApi.listCourses(
                1, 20,
                "", course.getCategoryId());
        requestWithLoading(responseCall, new ResultCallback<ApiResponse<CourseResponse>>() {
            @Override
            public void onResult(Call<ApiResponse<CourseResponse>> call,
                                 ApiResponse<CourseResponse> response, String errorMessage) {
                // The old items are cleared in every outcome, so a failed request leaves the row
                // empty instead of showing the previous course's list.
                relatedCourses.clear();
                relatedAdapter.notifyDataSetChanged();
                if (ApiResponse.success(errorMessage)) {
                    CourseResponse pageInfo = response.getResult();
                    if (pageInfo != null && pageInfo.getList() != null) {
                        relatedAdapter.addData(pageInfo.getList());
                    }
                }
                // controlLayout is only ever made visible here and never hidden again, so after
                // one non-empty load it stays visible even when a later load returns nothing.
                if (relatedCourses.size() > 0) {
                    binding.controlLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 上报播放进度
     */
    public final void reportProgress(String courseId) {
        // Queued directly rather than through requestWithLoading, so no loading state is shown,
        // and the result is ignored.
        CourseApi.reportCourseWatch(courseId).enqueue(new ResultCallback<ApiResponse<Object>>() {
            @Override
            public void onResult(Call<ApiResponse<Object>> call, ApiResponse<Object> response,
                                 String errorMessage) {
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The old id is read before injection overwrites course; relaunching with the same id
        // keeps the current player and its position.
        String oldId = course.getId();
        setIntent(intent);
        ARouter.getInstance().inject(this);
        if (!TextUtils.equals(oldId, course.getId())) {
            // 当播放新的视频时
            binding.titleView.setText(course.getCourseName());
            binding.timeView.setText(String.format("时长：%s", course.getRemark3()));
            binding.descView.setText(course.getRemark());
            // Releasing and nulling first makes initPlayer's null check build a fresh player for
            // the new course's link.
            if (player != null) {
                player.release();
                player = null;
            }

            initPlayer();
            reportProgress(course.getId());
            loadRelatedVideos();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is started here and paused in onStop, so it keeps playing while
        // visible but not focused; at 23 and below onResume and onPause do this instead.
        if (Util.SDK_INT > 23) {
            initPlayer();
            binding.playerView.onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null test also makes this a fallback on newer API levels when no player exists yet
        // at resume.
        if (Util.SDK_INT <= 23 || player == null) {
            initPlayer();
            binding.playerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            binding.playerView.onPause();
            // The null check guards against pausing after onDestroy or onNewIntent has released
            // the player and set it to null.
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            binding.playerView.onPause();
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling after release keeps any later initPlayer call from reusing a released instance.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While exitLocked is true, the back press is dropped and the activity stays open; the
        // field starts false.
        if (!exitLocked) {
            super.onBackPressed();
        }
    }
}
