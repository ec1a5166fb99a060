/*
 * Supplies a process-wide device id: getValue hashes the "android_id" setting with the delegate's
 * Md5Generator and caches the digest, while setValue overwrites that cache. Both methods hold the
 * same DeviceIdManagerKt lock.
 */
package pellevan.shared.manager;

import pellevan.shared.common.Md5Generator;
import pellevan.shared.platform.SettingsProperty;
import pellevan.shared.util.StringKt;

public final class DeviceIdManagerImpl implements DeviceIdManager, DeviceIdManager.Dependencies {
  public final DeviceIdManager.Dependencies delegate;

  public DeviceIdManagerImpl(DeviceIdManager.Dependencies dependencies) {
    this.delegate = dependencies;
  }

  @Override
  public Md5Generator getMd5Generator() {
    return this.delegate.getMd5Generator();
  }

  @Override
  public SettingsProperty getSettingsProperty() {
    return this.delegate.getSettingsProperty();
  }

  @Override
  public final String getValue() {
    String str;
    synchronized (DeviceIdManagerKt.getLock()) {
      str = DeviceIdManagerKt.getCachedValue();
      // A null cache means nothing has been computed or set yet.
      if (str == null) {
        String propertyValue = getSettingsProperty().get("android_id");
        boolean generated = false;
        if (propertyValue != null) {
          try {
            str = getMd5Generator().generate(propertyValue);
            generated = true;
          }
          catch (Throwable e) {
            // hashing failed; fall back to an empty id below
          }
        }
        if (!generated) {
          str = StringKt.emptyString();
        }
        // The empty fallback is cached too, so a missing setting or a failed hash is not retried
        // on later calls.
        DeviceIdManagerKt.setCachedValue(str);
      }
    }
    return str;
  }

  @Override
  public final void setValue(String value) {
    synchronized (DeviceIdManagerKt.getLock()) {
      // Passing null here makes the next getValue recompute the id.
      DeviceIdManagerKt.setCachedValue(value);
    }
  }
}
