/*
 * Receives Firebase Cloud Messaging new-token callbacks and only hands the token on to the
 * superclass.
 */
package com.zenretra.kirmiziisik.messagingservice;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FirebaseIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }
}
