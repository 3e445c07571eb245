// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: made, as
// Firebase makes it, from the extras of the delivered message ("from", the data pairs, and
// "gcm.notification.body" for a notification message).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.getString("gcm.notification.body") == null ? null : new Notification();
    }

    public class Notification {
        public String getBody() {
            return bundle.getString("gcm.notification.body");
        }
    }
}
