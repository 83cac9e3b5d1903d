package com.zenretra.kirmiziisik;

import static org.junit.Assert.assertNotNull;

import com.zenretra.kirmiziisik.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void mainOpens() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a.findViewById(app.resources3.ViewIds.container));
    }
}
