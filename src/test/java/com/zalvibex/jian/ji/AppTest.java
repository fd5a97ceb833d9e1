/*
 * Robolectric tests that drive the app from its launcher intent through each tab and screen,
 * checking visible text, started intents and results. A fake provider under the "media" authority
 * supplies video rows. The helpers find views by exact text, drain the main looper, open the
 * activity a captured intent names, and wait for the asynchronous list load. Tests that need
 * videos call videos() first, which also grants storage access; the others take the refusal path.
 * Rules for files, media and the HTTP setup are checked directly.
 */
package com.zalvibex.jian.ji;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.jian.ji.activity.ArticleDetailActivity;
import com.zalvibex.jian.ji.activity.BenDiActivity;
import com.zalvibex.jian.ji.activity.FeedbackActivity;
import com.zalvibex.jian.ji.activity.PickerVideoActivity;
import com.zalvibex.jian.ji.activity.PrivacyActivity;
import com.zalvibex.jian.ji.entity.DataModel;
import com.zalvibex.jian.ji.util.FileUtils;
import com.zalvibex.jian.ji.util.MediaUtils;
import com.zalvibex.jian.ji.util.PermissionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver.DeleteStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** The device's media provider, serving its video rows. */
    public static class Media extends ContentProvider {
        /**
         * Static so that videos() can set the rows before any activity queries them; query ignores
         * every argument and always returns this cursor.
         */
        static MatrixCursor rows;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A depth-first search for the first TextView (including Button and EditText) whose text
     * equals the given text exactly; returns null if there is none. An empty string matches an
     * empty EditText, and the feedback test relies on that.
     */
    static TextView find(View view, String text) {
        TextView found = view instanceof TextView && text.equals(((TextView) view).getText().toString()) ? (TextView) view : null;
        // The loop stops as soon as one child subtree yields a match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    static void idle() {
        // Runs every task posted to the main looper, so clicks, fragment commits and posted
        // callbacks finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the captured intent targets another screen; setup then drives the
        // activity through resume.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Builds whichever activity the manifest's launcher intent names, so the launcher entry is
     * checked too. For tab > 0 it clicks that tab; tab 0 keeps the page that onCreate already
     * selected.
     */
    ActivityController<? extends Activity> start(int tab) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        if (tab > 0) {
            ((ViewGroup) main.get().findViewById(R.id.tabs)).getChildAt(tab).performClick();
        }
        idle();
        return main;
    }

    static Intent clicked(Activity main, int id) {
        main.findViewById(id).performClick();
        idle();
        // The next intent started by main, consumed by this call, or null when the click started
        // nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Two videos on disk that MediaStore lists, a row whose file is gone and one with no path. */
    File videos() throws Exception {
        File a = new File(app.getCacheDir(), "a.mp4");
        File c = new File(app.getCacheDir(), "c.mp4");
        // 1536 bytes formats as 1.50KB; 3 << 20 is 3 MiB, which formats as 3.00MB.
        Files.write(a.toPath(), new byte[1536]);
        Files.write(c.toPath(), new byte[3 << 20]);
        Media.rows = new MatrixCursor(new String[]{"_data", "duration", "mime_type", "width", "height"});
        // 65999 ms is displayed as 01:05, so the leftover 999 ms and 5 s are truncated, not
        // rounded.
        Media.rows.addRow(new Object[]{a, 65999, "video/mp4", 640, 480});
        // The second and third rows have a missing file and a null path; the list test expects
        // only the two real files, so the loader must skip both.
        Media.rows.addRow(new Object[]{new File(app.getCacheDir(), "gone.mp4"), 1000, "video/mp4", 640, 480});
        Media.rows.addRow(new Object[]{null, 1000, "video/mp4", 640, 480});
        // 3725000 ms is 62 min 5 s and is displayed as 62:05, with minutes running past 59 instead
        // of turning into hours.
        Media.rows.addRow(new Object[]{c, 3725000, "video/mp4", 1280, 720});
        // Registers the fake under "media", the authority of MediaStore's content URIs.
        Robolectric.setupContentProvider(Media.class, "media");
        // Tests that skip videos() lack this grant, and that is how they reach the refusal paths.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        return a;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds), until the adapter has items, idling
     * the looper each pass so a background load can post its result. Returns the list even if it
     * is still empty, leaving the count assert to fail.
     */
    static RecyclerView loaded(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        return list;
    }

    @Test
    public void launcherOpensHomeAndTabsSwitchPages() throws Exception {
        Activity main = start(0).get();
        ViewGroup tabs = main.findViewById(R.id.tabs);
        String[] pages = {"本地视频", "影视资讯", "时长裁剪", "个人中心"};
        // Five passes visit tabs 0, 1, 2 and 3 and wrap back to 0. Each pass checks the page's
        // marker text and that only the current tab of the pair is selected, then clicks the next
        // tab.
        for (int i = 0; i < 5; i++) {
            assertNotNull(find(main.findViewById(R.id.container), pages[i % 4]));
            assertTrue(tabs.getChildAt(i % 4).isSelected() && !tabs.getChildAt((i + 1) % 4).isSelected());
            tabs.getChildAt((i + 1) % 4).performClick();
            idle();
        }
    }

    @Test
    public void homeTileListsTheDevicesVideos() throws Exception {
        videos();
        // Reaches the list through the home tile, so it checks both the tile's intent and the
        // loader's filtering: four provider rows give two list rows.
        RecyclerView videos = loaded(open(BenDiActivity.class, clicked(start(0).get(), R.id.tiaozhuan)));
        assertEquals(2, videos.getAdapter().getItemCount());
        assertNotNull(find(videos, "a.mp4\n1.50KB  01:05"));
        assertNotNull(find(videos, "c.mp4\n3.00MB  62:05"));
    }

    @Test
    public void refusedStorageShowsDialogWhoseYesOpensSettings() {
        // Without videos() storage is not granted, so building the list must show the refusal
        // dialog.
        BenDiActivity list = Robolectric.buildActivity(BenDiActivity.class).setup().get();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "未授予相关权限，功能无法正常使用，是否跳转应用管理权限？"));
        // The "是" action must open this app's details settings page and dismiss the dialog.
        find(dialog, "是").performClick();
        Intent settings = shadowOf(list).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With CAMERA granted but storage refused, a mixed request must still show the dialog: one
        // from onCreate plus this one makes two. A null callback must be tolerated when a
        // permission is refused.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        PermissionHelper.requestPermissions(list, null, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void newsShowsFullGroupsOfFiveAndOpensTheTappedArticle() throws Exception {
        // News tab: twelve articles must form two groups of five, with index 10 left out. Tapping
        // index 7, which is in the second group, must open its detail screen.
        ActivityController<? extends Activity> main = start(1);
        RecyclerView groups = main.get().findViewById(R.id.list);
        DataModel article = DataModel.getData().get(7);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Scrolls so the second group is laid out before it is searched.
        groups.scrollToPosition(1);
        idle();
        assertNull(find(groups, DataModel.getData().get(10).getTitle()));
        find(groups, article.getTitle()).performClick();
        idle();
        View detail = open(ArticleDetailActivity.class, shadowOf(main.get()).getNextStartedActivity()).getWindow().getDecorView();
        assertNotNull(find(detail, article.getTitle()));
        assertNotNull(find(detail, article.getContent()));
        // A resume reruns onPageShown, and no screen may start from it.
        main.pause().resume();
        idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    /**
     * A Robolectric shadow that swaps DataModel.getData for four copies of one article;
     * instrumentedPackages lets the entity package be shadowed.
     */
    @Implements(DataModel.class)
    public static class FourArticles {
        @Implementation
        protected static List<DataModel> getData() {
            return Collections.nCopies(4, new DataModel("短讯", "内容"));
        }
    }

    @Test
    @Config(shadows = FourArticles.class, instrumentedPackages = "com.zalvibex.jian.ji.entity")
    public void fewerThanFiveArticlesGiveNoGroup() throws Exception {
        // Four articles fall short of one group of five, so no partial group is shown.
        assertEquals(0, ((RecyclerView) start(1).get().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void toolsOpenThePickerWhichReturnsThePick() throws Exception {
        File video = videos();
        Activity main = start(2).get();
        int[] ids = {R.id.caijian, R.id.xuanzhuan, R.id.biansu, R.id.shichang};
        // Paired by index with ids; the last pair, shichang with code 6 and title 时长裁剪, is the
        // picker that is opened below.
        int[] codes = {1, 10, 7, 6};
        String[] titles = {"视频裁剪", "视频旋转", "视频变速", "时长裁剪"};
        Intent picker = null;
        for (int i = 0; i < ids.length; i++) {
            picker = clicked(main, ids[i]);
            assertEquals(codes[i], picker.getIntExtra("code", 0));
            assertEquals(titles[i], picker.getStringExtra("title"));
        }
        PickerVideoActivity pick = open(PickerVideoActivity.class, picker);
        assertNotNull(find(pick.findViewById(R.id.topbar), "时长裁剪"));
        // Picking a.mp4 must return its path and echo code 6, then finish the picker.
        find(loaded(pick), "a.mp4\n1.50KB  01:05").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals(video.getPath(), shadowOf(pick).getResultIntent().getStringExtra("path"));
        assertEquals(6, shadowOf(pick).getResultIntent().getIntExtra("code", 0));
        assertTrue(pick.isFinishing());
    }

    @Test
    public void toolsWithStorageRefusedOpenNothing() throws Exception {
        // Without videos() storage is refused, so a tool tap must start nothing.
        assertNull(clicked(start(2).get(), R.id.caijian));
    }

    @Test
    public void personalCentreRowsOpenTheirScreensOnce() throws Exception {
        ActivityController<? extends Activity> main = start(3);
        // feedback opens the form; policy opens the user agreement (type 1), and layoutPrivacy
        // opens the privacy policy.
        open(FeedbackActivity.class, clicked(main.get(), R.id.feedback));
        View agreement = open(PrivacyActivity.class, clicked(main.get(), R.id.policy)).getWindow().getDecorView();
        assertNotNull(find(agreement, "用户协议"));
        assertNotNull(find(agreement, app.getString(R.string.user_agreement)));
        View privacy = open(PrivacyActivity.class, clicked(main.get(), R.id.layoutPrivacy)).getWindow().getDecorView();
        assertNotNull(find(privacy, "隐私政策"));
        assertNotNull(find(privacy, app.getString(R.string.privacy_policy)));
        // After pause and resume nothing extra may start, so each row opened its screen exactly
        // once.
        main.pause().resume();
        idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void feedbackRefusesEmptyTextAndTakesRealText() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View screen = feedback.getWindow().getDecorView();
        find(screen, "提交").performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) find(screen, "")).setText("希望增加字幕功能");
        find(screen, "提交").performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Relies on App.onCreate, which Robolectric runs for the manifest's application before each
     * test.
     */
    @Test
    public void startSetsUpTheHttpLayer() {
        assertEquals(10000, RxHttp.client.connectTimeoutMillis());
        assertEquals(10000, RxHttp.client.readTimeoutMillis());
        assertEquals(10000, RxHttp.client.writeTimeoutMillis());
        HttpUrl url = HttpUrl.get("https://example.com/");
        RxHttp.client.cookieJar().saveFromResponse(url, List.of(Cookie.parse(url, "sid=1")));
        // A saved cookie must be persisted to disk in a file named after its host under
        // RxHttpCookie.
        assertTrue(new File(app.getExternalCacheDir(), "RxHttpCookie/example.com").exists());
        assertEquals("sid", RxHttp.client.cookieJar().loadForRequest(url).get(0).name());
        // The response cache sits under RxHttpCache in the external cache dir, with a 100000-byte
        // limit.
        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), RxHttpPlugins.cache.directory());
        assertEquals(100000, RxHttpPlugins.cache.maxSize());
        assertEquals(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, RxHttpPlugins.cacheMode);
        assertEquals(List.of("time"), RxHttpPlugins.excludedKeys);
    }

    @Test
    public void fileRules() throws Exception {
        // Zero formats as "0B" with no decimals, while other sizes get two decimals, as in
        // 512.00B.
        assertEquals("0B", FileUtils.formatSize(0));
        assertEquals("512.00B", FileUtils.formatSize(512));
        File dir = new File(app.getCacheDir(), "a/b");
        assertTrue(FileUtils.createDirectory(dir.getPath()));
        // createDirectory is true only when it made the directories and false when they already
        // exist.
        assertFalse(FileUtils.createDirectory(dir.getPath()));
        File file = new File(dir, "v.mp4");
        Files.write(file.toPath(), new byte[3]);
        try (RandomAccessFile big = new RandomAccessFile(file, "rw")) {
            // setLength makes the file 3 GiB without writing data, which must format as 3.00GB.
            big.setLength(3L << 30);
        }
        assertEquals("3.00GB", FileUtils.getFormattedFileSize(file));
        assertTrue(FileUtils.deleteFile(file.getPath()) && !file.exists());
        // deleteFile returns true for a file that is already gone and for an empty path.
        assertTrue(FileUtils.deleteFile(file.getPath()));
        assertTrue(FileUtils.deleteFile(""));
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The name is today's yyyyMMdd, an underscore and a five-digit number from 10000 to 99999.
        assertTrue(FileUtils.generateFileName().matches(today + "_[1-9]\\d{4}"));
    }

    @Test
    public void mediaRules() {
        // 3725 s is 1 h 2 min 5 s, which formatTime prints after the prefix as 01:02:05.
        assertEquals("剩余01:02:05", MediaUtils.formatTime("剩余", 3725, 0));
        // formatDuration takes milliseconds and truncates: 3725999 ms gives 62:05.
        assertEquals("62:05", MediaUtils.formatDuration(3725999));
        Robolectric.setupContentProvider(Media.class, "media");
        // An empty path records no delete, so three calls give two statements.
        MediaUtils.deleteVideoFromMediaStore(app, "");
        MediaUtils.deleteVideoFromMediaStore(app, "/v.mp4");
        MediaUtils.deleteImageFromMediaStore(app, "/i.jpg");
        List<DeleteStatement> deletes = shadowOf(app.getContentResolver()).getDeleteStatements();
        assertEquals(2, deletes.size());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, deletes.get(0).getUri());
        // Rows are deleted by matching the _data column, with the path passed as a bound argument.
        assertEquals("_data=?", deletes.get(0).getWhere());
        assertArrayEquals(new String[]{"/v.mp4"}, deletes.get(0).getSelectionArgs());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, deletes.get(1).getUri());
        // An empty path is not scanned, so only /v.mp4 is saved.
        MediaUtils.scanMediaFile(app, "");
        MediaUtils.scanMediaFile(app, "/v.mp4");
        assertEquals(Set.of("/v.mp4"), ShadowMediaScannerConnection.getSavedPaths());
    }
}
