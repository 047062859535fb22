package smoke;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resources() {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier("app_name", "string", app.getPackageName());
        assertEquals(2131886294, id);
        assertEquals("AI Chat", app.getString(id));
        int anim = app.getResources().getIdentifier("abc_fade_in", "anim", app.getPackageName());
        assertEquals(0x7f010000, anim);
        android.view.animation.AnimationUtils.loadAnimation(app, anim);
        int attr = app.getResources().getIdentifier("colorPrimary", "attr", app.getPackageName());
        assertEquals(com.google.android.material.R.attr.colorPrimary, attr);
    }
}
