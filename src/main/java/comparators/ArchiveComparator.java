package comparators;

import com.welvevan.common.models.ChatMessage;

import java.util.Comparator;

/**
 * Orders the archived messages of a sync answer oldest first by their sync time, so they are
 * saved in the order they were sent; a message without a sync time comes first.
 */
public class ArchiveComparator implements Comparator<ChatMessage> {

    @Override
    public int compare(ChatMessage first, ChatMessage second) {
        long firstTime = first.getTimestamp() == null ? 0L : first.getTimestamp();
        long secondTime = second.getTimestamp() == null ? 0L : second.getTimestamp();
        return Long.compare(firstTime, secondTime);
    }
}
