/*
 * Lazily created, process-wide holder of a greenDAO session over the writable database mjx.db.
 * init(context) must run before getSession, which otherwise returns null.
 */
package app.util2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talmevia.maijiaxiu.model.dao.DaoMaster;
import com.talmevia.maijiaxiu.model.dao.DaoSession;

public class DatabaseManager {

  public volatile static DatabaseManager instance = null;
  public DaoSession session;

  public static DatabaseManager getInstance() {
    // Double-checked locking; the volatile field makes the constructed instance visible to other
    // threads.
    if (instance == null) {
     synchronized (DatabaseManager.class) {
       if (instance == null) {
         instance = new DatabaseManager();
       }
     }
    }
    return instance;
  }

  public void init(Context context) {
    SQLiteDatabase db = new DaoMaster.DevOpenHelper(context, "mjx.db").getWritableDatabase();
    session = new DaoMaster(db).newSession();
  }

  public DaoSession getSession() {
    return session;
  }

}
