/*
 * Receives photo statistics pushed as set IQs in the urn:xmpp:view namespace and republishes each
 * as a PhotoStats on the service's view count stream. The constructor registers the handler, and
 * getInstanceFor keeps one manager per connection in a weakly keyed map. Nothing is sent from
 * here.
 */
package com.welvevan.realtime.managers;

import com.welvevan.common.models.PhotoStats;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.extensions.PhotoViewIq;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Manager;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public class ViewCountManager extends Manager {

    private final RealtimeService realtimeService;
    private static final Map<XMPPConnection, ViewCountManager> instances = new WeakHashMap<>();

    public ViewCountManager(RealtimeService realtimeService) {
        super(realtimeService.getConnection());
        this.realtimeService = realtimeService;

        // Register an IQ handler for the 'view' protocol
        realtimeService.getConnection().registerIQRequestHandler(new ViewCountIqHandler());
    }

    /**
     * The static synchronized lock means two concurrent first calls for one connection cannot both
     * build a manager and register two handlers.
     */
    public static synchronized ViewCountManager getInstanceFor(RealtimeService realtimeService) {
        XMPPTCPConnection connection = realtimeService.getConnection();
        ViewCountManager instance = instances.get(connection);
        if (instance == null) {
            instance = new ViewCountManager(realtimeService);
            instances.put(connection, instance);
        }
        return instance;
    }

    private final class ViewCountIqHandler extends AbstractIqRequestHandler {
        ViewCountIqHandler() {
            // Only set IQs whose child is query in urn:xmpp:view reach this handler, which handles
            // them one at a time in sync mode.
            super("query", "urn:xmpp:view", IQ.Type.set, IQRequestHandler.Mode.sync);
        }

        @Override
        public IQ handleIQRequest(IQ iqRequest) {
            // The cast requires the request to have been parsed as a PhotoViewIq; any other IQ
            // class raises ClassCastException.
            PhotoViewIq photoViewIq = (PhotoViewIq) iqRequest;
           // Copies the photo id with its view, zoom view and reaction counts; the sender is never
           // read, so there is no JID parsing and no exception to catch.
           PhotoStats photoStats = new PhotoStats(
                    photoViewIq.getPhotoId(),
                    photoViewIq.getViewCount(),
                    photoViewIq.getZoomViewCount(),
                    photoViewIq.getReactionCount()
            );

            realtimeService.getViewCountEvents().onNext(photoStats);
            // No response IQ is built here, unlike StatusManager's handler, which returns an empty
            // result.
            return null;
        }
    }
}
