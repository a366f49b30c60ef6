/*
 * Collects a feedback message and up to PictureSelActivity.MAX photos. It uploads each photo with
 * the Qiniu UploadManager, then posts the message and the joined photo URLs through getOpinion.
 * The images list is the grid adapter's data and holds the literal "add" as a placeholder tile:
 * pickPhoto, the preview tap, onActivityResult and onResume add or drop it, and submit picks its
 * branch from the list size. onResume fetches the upload token that submit later reads. The finalI
 * and size counters, shared with the upload callbacks, decide when the last photo has finished, so
 * the opinion is posted only after every upload in a submit has succeeded.
 */
package cn.velbelor.app.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.velbelor.app.MyApplication;
import cn.velbelor.app.R;
import cn.velbelor.app.activity.ViewCtrl.FeedBackCtrl;
import cn.velbelor.app.adapter.GridViewAdapter;
import cn.velbelor.app.common.PageType;
import cn.velbelor.app.databinding.ActivityFeedbackBinding;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.remote.RequestCallBack;
import cn.velbelor.app.remote.RetrofitUtils;
import cn.velbelor.app.utils.BitmapUtils;
import cn.velbelor.app.utils.SharedInfo;
import cn.velbelor.app.utils.ToastUtil;
import cn.velbelor.app.utils.Util;
import cn.velbelor.app.viewModel.CodeModel;
import cn.velbelor.app.viewModel.UserInfo;
import cn.velbelor.app.widgets.selectorpicture.PictureSelActivity;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding binding;
    private FeedBackCtrl ctrl;
    /**
     * Selected photo paths in grid order, with the string "add" standing for the add tile; after
     * each change it is handed to adapter.updateData.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Upload token, set by the request in onResume and read by every uploadManager.put in submit.
     */
    public ObservableField<String> token = new ObservableField<>();
    /**
     * Number of successful uploads plus one; submit resets it to 1 and each successful upload
     * callback increments it.
     */
    private int finalI = 1;
    /**
     * In the full-list branch of submit, the number of photos plus one; the last upload is done
     * when finalI reaches it.
     */
    private int size = 1;

    private GridViewAdapter adapter;

    /**
     * Starts this screen from any Context; no extras are needed.
     */
    public static void callMe(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        ctrl = new FeedBackCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.FEEDBACK);
        init();
        // Asks for storage access up front; the returned flag is ignored here because each grid
        // tap checks again.
        verifyStoragePermissions(this);
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which Util.isFastClick() returns true are ignored, so submit is not
                // entered for them.
                if (!Util.isFastClick()) {
                    submit(v);
                }
            }
        });
    }

    private void init() {
        // The grid starts with only the add tile; photos arrive through onActivityResult.
        images = new ArrayList<>();
        images.add("add");
        adapter = new GridViewAdapter(this, images);
        binding.pictureGrid.setAdapter(adapter);
        binding.pictureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every tap first checks storage permission; when the permission has to be
                // requested the tap does nothing and must be repeated after granting.
                if (verifyStoragePermissions(FeedbackActivity.this)) {
                    if (images.get(position).equals("add")) {
                        pickPhoto(images, 2);
                    } else {
                        if (images.size() > 1) {
                            // The add tile is always the last entry, so removing it leaves photo
                            // positions unchanged; onResume puts it back when this screen returns
                            // from the preview.
                            images.remove("add");
                            Intent intent = new Intent(FeedbackActivity.this, ShowBigPictureActivity.class);
                            intent.putExtra("path", images.get(position));
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although only the write permission is
     * checked.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Checks only WRITE_EXTERNAL_STORAGE; if it is missing, requests both storage permissions
     * under REQUEST_EXTERNAL_STORAGE and returns false, otherwise returns true. The Context must
     * be an Activity for the request; any exception, such as a failed cast, is printed and the
     * method then returns true.
     */
    public static boolean verifyStoragePermissions(Context activity) {
        try {
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;

    }

    /**
     * Needs a non-empty message. It picks one of three paths from images: a list of MAX entries, a
     * single entry, or photos followed by the add tile. Each photo is compressed by
     * BitmapUtils.compressImage and its upload is started without waiting for the previous one.
     * Each success appends the upload URL plus the key and a comma, and the opinion is posted once
     * the last upload has succeeded.
     */
    public void submit(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        // With no saved user or user data, userId stays null and is sent as null.
        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
        String userId = null;
        if (entity != null && entity.getData() != null) {
            userId = entity.getData().getUserId();
        }

        // 七牛上传地址（设置 velbelor.upload），上传后的图片地址为它加上 key
        String url = ApiConfig.UPLOAD_URL;
        // userId is assigned more than once, so the callbacks need this final copy.
        final String finalUserId = userId;
        if (TextUtils.isEmpty(binding.messageEdt.getText().toString())) {
            ToastUtil.toast("请输入您的意见");
            return;
        }
        // Both counters start again on every submit, so an earlier submit does not affect the
        // count.
        finalI = 1;
        size = 1;
        // 上传统计不发往七牛的日志服务
        com.qiniu.android.collect.Config.isUpload = false;
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{url.replaceFirst("^https?://", "").replaceFirst("/+$", "")}))
                .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时
                .useHttps(url.startsWith("https:"))  // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .build();
        UploadManager uploadManager = new UploadManager(config);
        // A list of MAX entries can be all photos, or MAX-1 photos plus the add tile that onResume
        // re-adds, so the loop skips "add" and counts only photos in size. Example with three
        // photos: size ends at 4, finalI goes 1, 2, 3, 4 over the three successes, and only the
        // last success posts.
        if (images.size() == PictureSelActivity.MAX) {
            for (int j = 0; j < images.size(); j++) {
                if (!images.get(j).equals("add")) {
                    size++;
                    // The object key is the current time in milliseconds, the photo index (photos
                    // started in the same millisecond differ) and a fixed suffix.
                    uploadManager.put(BitmapUtils.compressImage(images.get(j)), System.currentTimeMillis() + "_" + j + "cgj_android", token.get(),
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                    Log.d("sss", key);
                                    // A failed photo is neither counted nor listed, so this submit
                                    // never reaches the posting step and the user has to submit
                                    // again.
                                    if (!info.isOK()) {
                                        ToastUtil.toast("图片上传失败");
                                        return;
                                    }
                                    // Each URL is followed by a comma, including the last one.
                                    stringBuilder.append(url + key + ",");
                                    finalI++;
                                    Log.d("ssssssssssssssssss", stringBuilder.toString());
                                    if (finalI == size) {
                                        RetrofitUtils.getService().getOpinion(finalUserId, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                // On status 200 the server message is shown and the
                                                // screen closes; any other status shows the message
                                                // and keeps the form open for another try.
                                                if (response.body().getStatus() == 200) {
                                                    ToastUtil.toast(response.body().getMsg());
                                                    finish();
                                                } else {
                                                    ToastUtil.toast(response.body().getMsg());
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<CodeModel> call, Throwable t) {
                                                super.onFailure(call, t);
                                            }
                                        });
                                    }
                                }
                            },
                            null);
                }
            }
        } else if (images.size() == 1) {
            // A single entry is either the add tile alone or one photo. The path is compressed
            // before the check, and the result is compared with "add" to choose between posting
            // with no images and uploading the one photo.
            String path = BitmapUtils.compressImage(images.get(0));
            if (path.equals("add")) {
                // No photo: the opinion is sent with an empty image string and nothing is
                // uploaded.
                RetrofitUtils.getService().getOpinion(userId, binding.messageEdt.getText().toString(), "").enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200) {
                            ToastUtil.toast(response.body().getMsg());
                            finish();
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
            } else {
                // Here the key is the time in milliseconds plus the suffix, with no photo index,
                // since only one photo is sent.
                uploadManager.put(path, System.currentTimeMillis() + "cgj_android", token.get(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                Log.d("sss", key);
                                if (!info.isOK()) {
                                    ToastUtil.toast("图片上传失败");
                                    return;
                                }
                                stringBuilder.append(url + key + ",");
                                // One photo means one callback, so the opinion is posted directly,
                                // without the counters.
                                RetrofitUtils.getService().getOpinion(finalUserId, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            ToastUtil.toast(response.body().getMsg());
                                            finish();
                                        } else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CodeModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                    }
                                });
                            }
                        },
                        null);
            }
        } else {
            // Remaining case: photos followed by the add tile as the last entry, which the loop
            // bound leaves out. Keys follow the same time, index and suffix scheme as the
            // full-list branch.
            for (int j = 0; j < images.size() - 1; j++) {
                uploadManager.put(BitmapUtils.compressImage(images.get(j)), System.currentTimeMillis() + "_" + j + "cgj_android", token.get(),
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                //res包含hash、key等信息，具体字段取决于上传策略的设置
                                Log.d("sss", key);
                                if (!info.isOK()) {
                                    ToastUtil.toast("图片上传失败");
                                    return;
                                }
                                finalI++;
                                if (images.size() > 1) {
                                    stringBuilder.append(url + key + ",");
                                } else {
                                    stringBuilder.append(url + key);
                                }
                                Log.d("ssssssssssssssssss", stringBuilder.toString());
                                // images.size() counts the photos plus the tile, and finalI starts
                                // at 1, so they match after the last success. Example: two photos
                                // give a size of 3, finalI goes 1, 2, 3, and the opinion is posted
                                // on the second success.
                                if (finalI == images.size()) {
                                    RetrofitUtils.getService().getOpinion(finalUserId, binding.messageEdt.getText().toString(), stringBuilder.toString()).enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            if (response.body().getStatus() == 200) {
                                                ToastUtil.toast(response.body().getMsg());
                                                finish();
                                            } else {
                                                ToastUtil.toast(response.body().getMsg());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CodeModel> call, Throwable t) {
                                            super.onFailure(call, t);
                                        }
                                    });
                                }
                            }
                        },
                        null);
            }
        }
    }

    /**
     * Removes the add tile so the picker receives only real paths, then starts PictureSelActivity
     * with request code 2, which onActivityResult handles. If the picker returns without result
     * code 1, onResume restores the tile.
     */
    private void pickPhoto(ArrayList<String> list, int requestCode) {
        Intent intent = new Intent(this, PictureSelActivity.class);
        images.remove("add");
        intent.putStringArrayListExtra("selectorList", images);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled; any other result leaves images as pickPhoto left it.
        if (resultCode == 1) {
            switch (requestCode) {
                case 1:
                    ToastUtil.toast("你想干啥");
                    break;
                case 2:
                    if (data != null) {
                        ArrayList<String> list = data.getStringArrayListExtra("selectorList");
                        // The returned list replaces the current one. The add tile is appended
                        // only while fewer than MAX entries are present, so a full selection shows
                        // no add tile.
                        images.clear();
                        images.addAll(list);
                        if (images.size() < PictureSelActivity.MAX) {
                            images.add("add");
                        } else {
                            images.remove("add");
                        }
                        adapter.updateData(images);
                    }
                    break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                boolean result_task = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The upload token is fetched again on every resume and stored only on status 200; submit
        // uses whatever value token holds at that moment.
        RetrofitUtils.getService().getTokenByQiNiuYun().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200) {
                    token.set(response.body().getData());
                }
            }
        });

        // Puts back the add tile removed by pickPhoto or by the preview tap.
        if (!images.contains("add")) {
            images.add("add");
            adapter.updateData(images);
        }
        UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
        // Without a saved user, the feedback-count request below is skipped.
        if (userInfo == null || userInfo.getData() == null) {
            return;
        }
        // The response is not used; only failures are logged.
        RetrofitUtils.getService().getFeedBackNum(userInfo.getData().getUserId(), 1).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {

            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sssss", t.toString());
            }
        });
    }
}
