/*
 * Plays one video in a JzvdStd player with most controls hidden, taking the video and thumbnail
 * URLs from the VIDEO_URL and THUMB_URL arguments. The thumbnail is loaded through Glide from
 * THUMB_URL or, when that is empty, taken from an early frame of the video itself. Playback
 * follows the fragment lifecycle: it resumes on onResume, pauses on onPause, and all videos are
 * released in onDetach. It also follows the SCROLL_PAGE LiveDataBus channel, where 0 resumes a
 * paused player and 1 pauses a playing one. When playback completes the player is reset.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.R;
import cn.velbelor.app.databinding.FragmentVideoViewBinding;
import cn.velbelor.app.utils.livedatabus.LiveDataBus;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class VideoViewFragment extends BaseFragment {

    private FragmentVideoViewBinding binding;
    private String mVideoUrl;
    private String mThumbUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_view, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoUrl = bundle.getString("VIDEO_URL");
            mThumbUrl = bundle.getString("THUMB_URL");
        }
        init();
        return binding.getRoot();
    }

    private void init() {
        // Seven visibility flags, one per control group of the player; only the third, fourth and
        // fifth are made visible.
        binding.videoView.setAllControlsVisiblity(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        binding.videoView.fullscreenButton.setVisibility(View.GONE);
        binding.videoView.bottomContainer.setVisibility(View.GONE);
        // Sets the source with an empty title string.
        binding.videoView.setUp(mVideoUrl, "");
        // TextUtils.isEmpty treats null and "" alike, so a missing THUMB_URL argument falls
        // through to a frame taken from the video.
        if (!TextUtils.isEmpty(mThumbUrl)) {
            Glide.with(getContext()).load(mThumbUrl).into(binding.videoView.thumbImageView);
        } else {
            // RequestOptions.frame takes a time in microseconds, so 10 selects a frame from the
            // very start of the video.
            loadThumb(10);
        }
        // The observer is tied to this fragment's view lifecycle. Only 0 (resume) and 1 (pause) are
        // handled, and other values are ignored.
        LiveDataBus.get().with("SCROLL_PAGE", Integer.class).observe(getViewLifecycleOwner(), integer -> {
            switch (integer) {
                case 0:
                    // resume only when paused
                    if (binding.videoView.state == 5) {
                        JzvdStd.goOnPlayOnResume();
                    }
                    break;
                case 1:
                    // pause only when playing
                    if (binding.videoView.state == 4) {
                        JzvdStd.goOnPlayOnPause();
                    }
                    break;
            }
        });
        // After each completed playback, reset() puts the player back to its initial state.
        binding.videoView.setOnCompleteListener(() -> {
            binding.videoView.reset();
        });
    }

    /**
     * Decodes the thumbnail straight from mVideoUrl; the frame option is applied as the default
     * options of this request manager before the load.
     */
    private void loadThumb(long frame) {
        RequestOptions requestOptions = new RequestOptions()
                .frame(frame);

        Glide.with(getContext())
                .setDefaultRequestOptions(requestOptions)
                .load(mVideoUrl)
                .into(binding.videoView.thumbImageView);
    }

    @Override
    public void onResume() {
        System.out.println("--------------onResume----------");
        super.onResume();
        // A static call, so it acts on JzvdStd's shared state rather than on binding.videoView
        // directly.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        System.out.println("--------------onPause----------");
        super.onPause();
        // Also static; it pauses through JzvdStd's shared state, mirroring onResume.
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onDetach() {
        System.out.println("--------------onDetach----------");
        // Releases players before super.onDetach so nothing keeps playing after the fragment
        // leaves its activity.
        JzvdStd.releaseAllVideos();
        super.onDetach();
    }
}
