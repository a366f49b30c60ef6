/*
 * Shows a single goods image in a banner page. It inflates its layout through data binding, reads
 * the image address from the "IMAGES_URL" argument, and loads it into goodsPic with Glide.
 */
package cn.velbelor.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.databinding.FragmentGoodsBannerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsBannerFragment extends BaseFragment {
    private FragmentGoodsBannerBinding binding;
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_banner, container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            imageUrl = arguments.getString("IMAGES_URL");
        }

        init();
        return binding.getRoot();
    }

    private void init() {
        // Uses the application context, so the load is not bound to this fragment's lifecycle.
        // Both the memory and disk caches are skipped, so each new page downloads the image again,
        // and the thumbnail call first shows a copy at a tenth of full size.
        Glide.with(MyApplication.getContext())
                .load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .into(binding.goodsPic);
    }

}
