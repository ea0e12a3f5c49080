/*
 * Tests the profile screen reached from the mine tab. Its rows must show the backend account, and
 * edits to gender, birthday and avatar must be saved back without changing the other field. Each
 * test instance registers on EventBus and records every BaseEvent code in events, so the tests can
 * check that a save posts code 3. openProfile goes through sign-in, MainActivity and the user-info
 * row, so the screen gets the intent the app builds. wheels collects the NumberPicker views of a
 * dialog.
 */
package cn.norrinix.worker_aos.ui.mine;

import static cn.norrinix.worker_aos.TestSupport.backend;
import static cn.norrinix.worker_aos.TestSupport.click;
import static cn.norrinix.worker_aos.TestSupport.destroyAll;
import static cn.norrinix.worker_aos.TestSupport.latestToast;
import static cn.norrinix.worker_aos.TestSupport.launch;
import static cn.norrinix.worker_aos.TestSupport.signIn;
import static cn.norrinix.worker_aos.TestSupport.type;
import static cn.norrinix.worker_aos.TestSupport.waitForStarted;
import static cn.norrinix.worker_aos.TestSupport.waitForToast;
import static cn.norrinix.worker_aos.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.norrinix.worker_aos.MainActivity;
import cn.norrinix.worker_aos.R;
import cn.norrinix.worker_aos.utils.eventbus.BaseEvent;
import cn.norrinix.worker_aos.widget.ItemInfoView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    /**
     * Filled by onEvent as events arrive. The list is cleared before the avatar step, so only
     * later posts count.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEvent<?> event) {
        events.add(event.getCode());
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering first means an instance from a finished test gets no more events.
        EventBus.getDefault().unregister(this);
        destroyAll();
    }

    private static String value(Activity activity, int id) {
        // Each row is an ItemInfoView, and getValue returns its shown value.
        return ((ItemInfoView) activity.findViewById(id)).getValue();
    }

    /**
     * Opens the profile the way the mine tab does.
     */
    private static UserInfoActivity openProfile(String phone, String password) {
        signIn(phone, password);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rb_nav_me);
        // Waits until the tab shows a name, so the profile has loaded before the user-info row is
        // tapped.
        waitUntil(() -> ((TextView) main.findViewById(R.id.tv_name)).getText().length() > 0);
        click(main, R.id.view_user_info);
        // Robolectric only records started activities, so the intent MainActivity started is
        // launched here by hand.
        return launch(UserInfoActivity.class, waitForStarted(main, UserInfoActivity.class));
    }

    private static List<NumberPicker> wheels(View view, List<NumberPicker> found) {
        // Walks the tree depth-first in child order. The test below treats index 0 as year, 1 as
        // month and 2 as day.
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void genderBirthdayAndAvatarAreSavedAtTheBackend() throws Exception {
        UserInfoActivity activity = openProfile("13800000001", "worker123");
        JsonObject account = backend().account("13800000001");
        assertEquals("张建国", value(activity, R.id.name_View));
        assertEquals("男", value(activity, R.id.gender_View));
        assertEquals("李班长", value(activity, R.id.nickname_View));
        assertEquals("13800000001", value(activity, R.id.phone_View));
        assertEquals("1988-5-7", value(activity, R.id.birthday_View));

        click(activity, R.id.gender_View);
        Dialog genders = ShadowDialog.getLatestDialog();
        assertTrue(genders.findViewById(R.id.man_tv).isSelected());
        genders.findViewById(R.id.woman_tv).performClick();
        waitUntil(() -> "女".equals(value(activity, R.id.gender_View)));
        // Choosing woman stores sex 1 and must leave the birthday unchanged.
        assertEquals(1, account.get("sex").getAsInt());
        assertEquals("1988-5-7", account.get("birthday").getAsString());
        assertTrue(events.contains(3));

        click(activity, R.id.birthday_View);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> date = wheels(picker.getWindow().getDecorView(), new ArrayList<>());
        // The picker opens on the stored year.
        assertEquals(1988, date.get(0).getValue());
        date.get(0).setValue(1990);
        date.get(1).setValue(6);
        date.get(2).setValue(15);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work from the button click before waiting.
        shadowOf(Looper.getMainLooper()).idle();
        // Month and day appear without zero padding: 1990, 6 and 15 become "1990-6-15".
        waitUntil(() -> "1990-6-15".equals(value(activity, R.id.birthday_View)));
        assertEquals("1990-6-15", account.get("birthday").getAsString());
        assertEquals(1, account.get("sex").getAsInt());

        click(activity, R.id.avatar_iv);
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_tv).performClick();
        Intent gallery = waitForStarted(activity, PictureSelectorActivity.class);
        File picked = new File(activity.getCacheDir(), "picked.png");
        // Four known bytes let the upload be compared byte for byte.
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Cleared so the wait below needs a new code-3 post from the avatar save.
        events.clear();
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));
        // Waits for both conditions: faceUrl moved under /upload/41/, and code 3 posted.
        waitUntil(() -> account.get("faceUrl").getAsString().startsWith("/upload/41/") && events.contains(3));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, backend().upload(account.get("faceUrl").getAsString()));

        // media is the object held in result, so sending result again points at a file that does
        // not exist, and the upload must fail.
        media.setCompressPath(new File(activity.getCacheDir(), "gone.png").getPath());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", result));
        waitForToast("上传失败");
    }

    @Test
    public void withoutTheProfileTheBirthdayRowOpensNoPicker() {
        // Launched without the user_info extra, the birthday row opens no date dialog.
        click(launch(UserInfoActivity.class), R.id.birthday_View);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void editedNameComesBackToTheProfile() {
        UserInfoActivity profile = openProfile("13800000002", "worker456");
        // The visible arrow marks the name row as editable for this account.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.name_View).findViewById(R.id.arrowIv).getVisibility());
        click(profile, R.id.name_View);
        Intent edit = waitForStarted(profile, ModifyNameActivity.class);
        ModifyNameActivity activity = launch(ModifyNameActivity.class, edit);
        assertEquals("王秀兰", ((TextView) activity.findViewById(R.id.edt_content)).getText().toString());
        // A single space counts as empty, so submit is refused with the empty-name toast.
        type(activity, R.id.edt_content, " ");
        click(activity, R.id.submit_tv);
        assertEquals("姓名不能为空", latestToast());
        type(activity, R.id.edt_content, "王秀英");
        click(activity, R.id.submit_tv);
        assertTrue(activity.isFinishing());
        // The result ModifyNameActivity set is handed back to the profile by hand, and the profile
        // must show the new name.
        shadowOf(profile).receiveResult(edit, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("王秀英", value(profile, R.id.name_View));

        // Tapping the button on a ModifyPhoneActivity with nothing typed still leads to
        // MainActivity.
        ModifyPhoneActivity phone = launch(ModifyPhoneActivity.class);
        click(phone, R.id.tv_login);
        waitForStarted(phone, MainActivity.class);
    }
}
