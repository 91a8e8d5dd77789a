/*
 * Keeps one unlock flag per board uid in a map. isUnprotected stores the flag from the board's
 * protection type the first time a uid is seen, and returns the stored flag after that.
 * markUnlocked overwrites the flag with true. isUnlocked returns false for a uid that has never
 * been stored.
 */
package app.cache.memory;

import app.data.entity.BoardEntity;

import app.settings.LockType;

import java.util.HashMap;

public final class MemoryBoardCache implements BoardCache {

    public final HashMap<Long, Boolean> unlockedByUid = new HashMap<>();

    public boolean isUnprotected(BoardEntity board) {
        boolean isUnlocked = board.getProtectionType() == LockType.NONE.getValue();
        Long uid = board.getUid();
        // A stored flag takes priority over the board's current protection type, so a board marked
        // unlocked stays open.
        if (unlockedByUid.containsKey(uid)) {
            Boolean value = unlockedByUid.get(uid);
            isUnlocked = value;
        } else {
            unlockedByUid.put(uid, isUnlocked);
        }
        return isUnlocked;
    }

    public boolean isUnlocked(long uid) {
        if (unlockedByUid.containsKey(uid)) {
            Boolean value = unlockedByUid.get(uid);
            return value;
        }
        return false;
    }

    public void markUnlocked(long uid) {
        unlockedByUid.put(uid, true);
    }
}
