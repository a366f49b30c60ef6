/*
 * Drives the feedback screen through Robolectric. pictures() first writes images into the media
 * store, open() reaches FeedbackActivity from the Mine tab as the tok-alice user, pick() walks
 * through PictureSelActivity and hands its result back, and submit() taps the send button. The
 * tests then read the backend JSON database, whose feedbacks array for user 10001 and uploads
 * object show what reached the server. Call pictures() before open(). Call open() before pick() or
 * submit(), because they use the page, f and b fields that open() sets.
 */
package cn.velbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.velbelor.app.activity.FeedbackActivity;
import cn.velbelor.app.activity.MyFeedBackActivity;
import cn.velbelor.app.activity.ShowBigPictureActivity;
import cn.velbelor.app.databinding.ActivityFeedbackBinding;
import cn.velbelor.app.remote.ApiConfig;
import cn.velbelor.app.widgets.selectorpicture.PictureSelActivity;
import stub.backend.Backend;

/** Feedback with pictures uploaded through Qiniu, my feedback and replies. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestSupport {
    /**
     * Kept so a test can pause and resume the page. After that, the forged-token test expects the
     * page to hold a new token.
     */
    private ActivityController<FeedbackActivity> page;
    private FeedbackActivity f;
    /**
     * Set in open() by reflection from the activity's field named binding.
     */
    private ActivityFeedbackBinding b;

    /** alice opens feedback from the Mine tab; the upload token has arrived. */
    private void open() throws Exception {
        // stored() reads user 10001's feedbacks, so this login is the account whose data the tests
        // check.
        loginAs("tok-alice");
        Activity main = MineTest.mine();
        tap(main, "意见反馈");
        // The intent the Mine screen started is replayed to build the activity, so it gets the
        // same extras. setup() takes it through create, start and resume.
        page = Robolectric.buildActivity(FeedbackActivity.class, started(main)).setup();
        f = page.get();
        b = (ActivityFeedbackBinding) field(FeedbackActivity.class, "binding").get(f);
        shadowOf(f.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Uploads need f.token, so nothing is picked or sent until it holds a value.
        waitFor(() -> f.token.get() != null);
    }

    /** n pictures saved to the phone's media store. */
    private static void pictures(int n) throws Exception {
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < n; i++) {
            // Each picture gets a different colour: the red channel is 20 * i, so i = 2 gives
            // rgb(40, 100, 200), and even i = 9 gives 180, which stays inside 0..255.
            Bitmap bm = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bm.eraseColor(Color.rgb(20 * i, 100, 200));
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".png");
            // the file goes where the media store puts it (its openOutputStream fails under Robolectric)
            try (Cursor c = media.query(media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                // The DATA column of the newly inserted row gives the file path the bytes are
                // written to.
                c.moveToFirst();
                File f = new File(c.getString(0));
                // The folders of that path need not exist yet. Without mkdirs, FileOutputStream
                // would throw FileNotFoundException.
                f.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(f)) {
                    bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        }
    }

    /** Taps the add tile, picks the first n pictures and comes back. */
    private void pick(int n) {
        // The add tile is always the last grid cell, so its position is count - 1. With no picture
        // picked, the count is 1 and the tap goes to position 0.
        b.pictureGrid.performItemClick(null, b.pictureGrid.getAdapter().getCount() - 1, 0);
        // The same intent is used to launch the picker and is later passed to receiveResult, so
        // Robolectric can match it to the pending request.
        Intent ask = started(f);
        PictureSelActivity sel = launch(PictureSelActivity.class, ask);
        GridView grid = sel.findViewById(R.id.pic_grid);
        for (int i = 0; i < n; i++) {
            grid.performItemClick(null, i, i);
        }
        sel.findViewById(R.id.pic_done).performClick();
        // Delivers the picker's result code and data to the feedback screen's onActivityResult, as
        // if the picker had finished.
        shadowOf(f).receiveResult(ask, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
    }

    private void submit() throws Exception {
        tap(b.submit);
    }

    /**
     * This array already holds one entry before any test adds to it. So the first new feedback
     * lands at index 1, and the size goes from 1 to 2.
     */
    private static JsonArray stored() {
        return Backend.db().getAsJsonObject("feedbacks").getAsJsonArray("10001");
    }

    @Test
    public void feedbackWithPicturesIsUploadedAndStored() throws Exception {
        // The images must exist before open(), so the picker can list them.
        pictures(2);
        open();
        b.messageEdt.setText("订单没有返利");
        // The counter shows 6/200 because the typed text is six characters long.
        waitFor(() -> texts(b.getRoot()).contains("6/200"));
        pick(2);
        // Two pictures plus the add tile make 3 cells.
        assertEquals(3, b.pictureGrid.getAdapter().getCount());
        // 点图片看大图，回来后仍是两张加“+”
        b.pictureGrid.performItemClick(null, 0, 0);
        Intent big = started(f);
        assertEquals(ShowBigPictureActivity.class.getName(), big.getComponent().getClassName());
        assertTrue(new File(big.getStringExtra("path")).exists());
        // Leaving for the big picture and coming back must not lose or duplicate the picked
        // pictures.
        page.pause().resume();
        assertEquals(3, b.pictureGrid.getAdapter().getCount());

        submit();
        // The activity finishes only after the uploads and the post succeed, so the test waits for
        // isFinishing instead of checking once.
        waitFor(f::isFinishing);
        assertEquals("提交成功，感谢您的反馈", toast());
        JsonObject fb = stored().get(1).getAsJsonObject();
        assertEquals("订单没有返利", fb.get("contentFeedback").getAsString());
        // feedbackImg is one comma-joined string with one URL per picture.
        String[] urls = fb.get("feedbackImg").getAsString().split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            assertTrue(url, url.startsWith(ApiConfig.UPLOAD_URL));
            // Cutting off the UPLOAD_URL prefix leaves the upload key. The uploads record for that
            // key names the user who sent the file.
            JsonObject file = Backend.db().getAsJsonObject("uploads").getAsJsonObject(url.substring(ApiConfig.UPLOAD_URL.length()));
            assertEquals("10001", file.get("user").getAsString());
        }
    }

    @Test
    public void emptyTextIsRefusedAndFailedUploadsAreNotStored() throws Exception {
        pictures(1);
        open();
        // With empty text, the screen refuses the submit with a toast and does not finish.
        submit();
        assertEquals("请输入您的意见", toast());

        // 上传凭证被改过：七牛拒收，反馈也不收
        b.messageEdt.setText("图片发不上去");
        pick(1);
        f.token.set("velbelor-ak:forged:eyJzY29wZSI6ImZlZWRiYWNrIiwiZGVhZGxpbmUiOjQxMDI0NDQ4MDAsImVuZFVzZXIiOiIxMDAwMSJ9");
        submit();
        waitFor(() -> ShadowToast.showedToast("图片上传失败"));
        // The page stays open, and the array keeps only its existing entry. So a failed picture
        // upload also stops the feedback itself from being sent.
        assertFalse(f.isFinishing());
        assertEquals(1, stored().size());
        // 回到页面换了新凭证，再提交就收下
        page.pause().resume();
        // After resume, the test waits until the page holds a token without the forged marker, and
        // only then submits again.
        waitFor(() -> !f.token.get().contains(":forged:"));
        submit();
        waitFor(f::isFinishing);
        assertEquals(2, stored().size());
    }

    @Test
    public void pickerStopsAtNinePictures() throws Exception {
        // Ten images are one more than the picker allows.
        pictures(10);
        open();
        pick(10);
        assertEquals("最多选择9张图片", toast());
        // 九张时没有“+”
        assertEquals(9, b.pictureGrid.getAdapter().getCount());
    }

    @Test
    public void myFeedbackListsRepliesAndPictures() throws Exception {
        JsonObject mine = new JsonObject();
        mine.addProperty("contentFeedback", "希望增加京东商品");
        mine.addProperty("feedbackImg", "");
        mine.addProperty("manageWay", "");
        mine.addProperty("manageStatus", 0);
        // Times are epoch milliseconds, in the same form the stored records use.
        mine.addProperty("createTime", 1710900000000L);
        mine.addProperty("updateTime", 1710900000000L);
        // The entry is appended straight to the array, with manageStatus 0 and no reply or
        // pictures, so the list shows one pending item next to the replied one.
        stored().add(mine);
        open();
        tap(f, "我的反馈");
        Activity list = launch(MyFeedBackActivity.class, started(f));
        RecyclerView rec = list.findViewById(R.id.feed_rec);
        // Two rows: the entry that was already stored and the one added above.
        waitFor(() -> rec.getAdapter().getItemCount() == 2);
        advance(100);
        // The entry appended last shows at position 0. For these two rows, the list is in the
        // reverse of the array's order.
        View pending = rec.findViewHolderForAdapterPosition(0).itemView;
        View replied = rec.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(pending).contains("希望增加京东商品 | 已收到您的反馈"));
        assertTrue(texts(replied).contains("客服回复： | "));
        assertTrue(texts(replied).contains("已为您补录订单"));
        // A pending entry without a reply keeps layout3 hidden.
        assertEquals(View.GONE, pending.findViewById(R.id.layout3).getVisibility());
        // The replied entry carries two picture URLs, so its image list has two items.
        assertEquals(2, ((RecyclerView) replied.findViewById(R.id.img_rec)).getAdapter().getItemCount());
    }
}
