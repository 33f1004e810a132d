package xmpp;

import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Localpart;

/**
 * Maps the app's user and conversation ids to XMPP addresses and back: an id is the local part of
 * a bare JID on the service domain (id@domain).
 */
public final class JidUtils {

    private JidUtils() {
    }

    public static BareJid generate(String id, String domain) {
        return JidCreate.bareFromOrThrowUnchecked(id + "@" + domain);
    }

    /**
     * The local part of the address, or null for an address without one (the server itself).
     */
    public static String extractId(Jid jid) {
        Localpart localpart = jid.getLocalpartOrNull();
        return localpart != null ? localpart.toString() : null;
    }
}
