package pellevan.saykit.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHolderTest {
    @Test
    public void storedIdWinsAndIsPushedIntoTheManager() {
        ServiceLocator3.application = RuntimeEnvironment.getApplication();
        ((PrefsStore) ServiceLocator3.prefs.getValue()).saveDeviceId("stored-id");

        DeviceIdHolder holder = new DeviceIdHolder(new ServiceLocator());

        assertEquals("stored-id", holder.deviceId);
        assertEquals("stored-id", ServiceLocator3.deviceIdManager.getValue().getValue());
    }
}
