package app.cache.memory;

import app.data.entity.BoardEntity;

/**
 * The board lock state lookups; MemoryBoardCache implements them.
 */
public interface BoardCache {
    boolean isUnprotected(BoardEntity board);
    boolean isUnlocked(long uid);
    void markUnlocked(long uid);
}
