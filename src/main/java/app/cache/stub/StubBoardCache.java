/*
 * Empty CacheSource implementation; its constructor takes a Context and does nothing with it.
 */
package app.cache.stub;

import android.content.Context;

public final class StubBoardCache implements CacheSource {

    public StubBoardCache(Context context) {
    }
}
