/*
 * Serves translated strings from a SQLite database kept at files/language/language.db. On first
 * use the database is seeded from the bundled language.db asset, and later it is replaced by a
 * copy downloaded from the server. On the first call, init opens the local file and builds a
 * LanguagePackage, which pairs the meta version with a LanguageDao. It then requests a new
 * database for that version, writes the response over the file and reopens it without reseeding.
 * Load callbacks and language-change listeners are held through weak references. The single
 * instance comes from the companion's synchronized lazy.
 */
package com.selvero.millenniumhotels.textresources;

import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import com.selvero.millenniumhotels.AppConfig;
import com.selvero.millenniumhotels.api.ApiClient;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.utils.AppUtils;
import com.selvero.millenniumhotels.utils.LocaleManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageManager {
  /**
   * Replaced on each loadDatabase call; the DAO inside currentPackage reads through the handle it
   * was given.
   */
  private SQLiteDatabase database;
  private File dbFile;
  /**
   * Stays null until the first successful load; getLanguagePackage reloads on demand when it is
   * null.
   */
  private LanguageManager.LanguagePackage currentPackage;
  /**
   * Held weakly so the manager does not keep the caller alive; a collected listener simply misses
   * its callbacks.
   */
  private WeakReference<LanguageLoadListener> loadListenerRef;
  /**
   * Set after the first successful open, and from then on init does nothing.
   */
  private boolean loaded;
  private final StringResourceManager languageCache;
  private final LanguageItem fallbackLanguage;
  private LanguageItem currentLanguage;
  /**
   * Entries are not removed when their referents are collected; notifyLanguageChanged just skips
   * them.
   */
  private final ArrayList<WeakReference<LanguageChangeListener>> listeners;
  /**
   * Holds the running download; both the success and error callbacks clear it.
   */
  private Disposable loadDisposable;
  private static final Lazy instance$delegate;
  private static LanguageItem defaultLanguage;
  public static final LanguageManager.Companion companion = new LanguageManager.Companion(null);

  public final LanguageItem getCurrentLanguage() {
    return this.currentLanguage;
  }

  private final void setPackage(LanguageManager.LanguagePackage pack) {
    this.currentPackage = pack;
  }

  /**
   * If no package exists yet, a load is forced, installing the asset copy when needed. A
   * NullPointerException follows when that still yields no package.
   */
  public final LanguageManager.LanguagePackage getLanguagePackage() {
      if (this.currentPackage == null) {
          AppUtils.logDebug("Warning Language Package Need To Be Reloaded");
        this.loadDatabase(true);
      }

      LanguageManager.LanguagePackage pack = this.currentPackage;
      if (pack == null) {
          throw new NullPointerException();
      }

    return pack;
  }

  public final ResourceProvider getLanguageCache() {
    return this.languageCache;
  }

  private final void copyStream(InputStream inputStream, File targetFile) throws IOException {
    FileOutputStream outStream = new FileOutputStream(targetFile);
    // Uses an 8096-byte buffer and copies until read returns -1. Both streams are closed after the
    // copy, so the caller's input stream must not be reused.
    byte[] buffer = new byte[8096];

    for(int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
      outStream.write(buffer, 0, len);
    }

    outStream.close();
    inputStream.close();
  }

  public final void init(LanguageLoadListener callback) {
      // Once loaded, later init calls are ignored, and so is their callback.
      if (!this.loaded) {
          if (callback != null) {
              // The listener is registered before loadDatabase so that the notifyLoaded call
              // inside it can reach this callback.
              this.loadListenerRef = new WeakReference<>(callback);
          }

          this.loadDatabase(true);
          // Sends the local database's version to the server; the reply is handled by
          // fetchLanguageDb.
          this.fetchLanguageDb(this.getLanguagePackage().getVersion());
      }

  }
  private LanguageManager() {
    super();
    this.languageCache = new StringResourceManager();
    this.fallbackLanguage = new LanguageItem("en", "English");
    // Starts as English until a stored choice is applied by LanguagePackage or by setLanguage.
    this.currentLanguage = this.fallbackLanguage;
    this.listeners = new ArrayList<>();
  }

  /**
   * Public entry point used by LanguageManagerInitializer; the marker argument is ignored.
   */
  public LanguageManager(DefaultConstructorMarker marker) {
    this();
  }

  private final File ensureDbFile() {
    try {
      File file = this.getDbFile();
      // An existing file is returned as it is and never reseeded, even if it came from a download.
      if (file.exists()) {
        return file;
      }
      // If createNewFile returns false because the file appeared in the meantime, the file is
      // returned without copying the asset.
      if (file.createNewFile()) {
        Resources resources = CommonExtensionsKt.getApp().getResources();
        InputStream input = resources.getAssets().open("language.db");
        this.copyStream(input, file);
      }
      return file;
    } catch (Throwable thrown) {
      // Any exception, checked or not, leaves here unchanged as if unchecked.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions unchanged without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private final boolean clearFiles() {
    File dir = this.getLanguageDir();
    if (dir.isDirectory()) {
      String[] names = dir.list();
      // Deletes every entry in the language directory, so the database file and any files next to
      // it go together; subdirectories are not descended into.
      for (String fname : names) {
        (new File(dir, fname)).delete();
      }
    }

    // The result is true whether or not the deletions succeeded.
    return true;
  }

  private final File importDb(InputStream ins) throws IOException {
    File file = this.getDbFile();
    // An existing database is removed together with the rest of the directory, so the download
    // starts from an empty file.
    if (file.exists()) {
      this.clearFiles();
    }

    if (file.createNewFile()) {
      this.copyStream(ins, file);
      return file;
    }
    // When no new file could be created, the stream is not read, and the existing or asset-seeded
    // file is used instead.
    return this.ensureDbFile();
  }

  private final void fetchLanguageDb(String version) {
      AppUtils.logDebug("Language DB version = " + version);
      this.loadDisposable =
              ApiClient
                      .service
                      .getAppTranslation(version)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new Consumer<ResponseBody>() {
                          @Override
                          public void accept(ResponseBody body) throws IOException {
                              AppUtils.logDebug("Language Content Length = " + body.contentLength());

                              LanguageManager manager = LanguageManager.this;
                              InputStream stream = body.byteStream();
                              // The imported file becomes dbFile, which the reload below depends
                              // on because it passes false and so skips ensureDbFile.
                              LanguageManager.setDbFileStatic(manager, LanguageManager.importFromStream(manager, stream));

                              LanguageManager.reloadStatic(LanguageManager.this, false);
                              LanguageManager.setDisposableStatic(LanguageManager.this, null);
                          }
                      }, new Consumer<Throwable>() {
                         @Override
                         public void accept(Throwable error) {
                          // On failure the local database stays in use and the load listener is
                          // not told.
                          AppUtils.logDebug("Exception Occur! " + error);
                          LanguageManager.setDisposableStatic(LanguageManager.this, null);
                      }
                  });
  }

  private final File getLanguageDir() {
    File filesDir = CommonExtensionsKt.getApp().getFilesDir();
    // Example: a files dir of /data/x/files gives /data/x/files/language; the directory is created
    // by resolveDbFile.
    String dirPath = filesDir.getAbsolutePath() + "/language";
    return new File(dirPath);
  }

  private final File getDbFile() {
      return this.resolveDbFile();
  }

  private final void loadDatabase(boolean installDbIfNotExist) {
      if (installDbIfNotExist) {
          // With false, the method reuses dbFile from an earlier load or from importDb.
          this.dbFile = this.ensureDbFile();
      }

      this.openDatabase(this.dbFile);

      LanguageManager.LanguageDao dao;
      // A package is built only for an open database, so the meta version, the loaded flag and the
      // onLoaded callback all wait on a successful open. After a download, onLoaded fires a second
      // time.
      if (this.database.isOpen()) {
      dao = new LanguageManager.LanguageDao(this.database);
      String version = dao.queryVersion();
      // Building the package may already call setLanguage with the stored choice, before
      // setPackage runs.
      this.setPackage(new LanguageManager.LanguagePackage(version, dao));
      this.loaded = true;
      this.notifyLoaded();
    }
  }

  /**
   * Listeners get the previous item and the already-updated currentLanguage.
   */
  private final synchronized void notifyLanguageChanged(LanguageItem previous) {
      Iterator<WeakReference<LanguageChangeListener>> iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
          LanguageManager.LanguageChangeListener listener = iterator.next().get();
          if (listener != null) {
              listener.onLanguageChanged(previous, this.currentLanguage);
          }
      }
  }

  /**
   * Returns Unit when the callback was delivered and null when there was no live listener; callers
   * ignore the result.
   */
  private final Unit notifyLoaded() {
    WeakReference<LanguageLoadListener> ref = this.loadListenerRef;
    if (ref != null) {
      LanguageLoadListener listener = ref.get();
      if (listener != null) {
        listener.onLoaded();
        return Unit.INSTANCE;
      }
    }

    return null;
  }

  private final Unit notifyError(String msg) {
    WeakReference<LanguageLoadListener> ref = this.loadListenerRef;
    if (ref != null) {
      LanguageLoadListener listener = ref.get();
      if (listener != null) {
        listener.onError(msg);
        return Unit.INSTANCE;
      }
    }

    return null;
  }

  private final void openDatabase(File databaseFile) {
    // A missing file only triggers onError, and the database field keeps its previous value.
    if (databaseFile.exists()) {
        this.database = SQLiteDatabase.openOrCreateDatabase(databaseFile.getAbsolutePath(), null, new DatabaseErrorHandler() {
        @Override
        public void onCorruption(SQLiteDatabase corrupted) {
          // A corrupted database wipes the language directory, so the next ensureDbFile reseeds it
          // from the asset.
          LanguageManager.clearFilesStatic(LanguageManager.this);
        }
      });
      if (!this.database.isOpen()) {
          this.notifyError("Language Source Open Failed");
      }
    } else {
        this.notifyError("Language Source Not Exists");
    }

  }

  private final File resolveDbFile() {
    File languageDir = this.getLanguageDir();
    if (!languageDir.exists()) {
      // mkdir creates one level only, which is enough because the app files dir is its parent.
      languageDir.mkdir();
    }

    return new File(languageDir, "language.db");
  }

  public final boolean isLoaded() {
    return this.loaded;
  }

  public final void setLanguage(LanguageItem value) {
      // Selecting the language that is already current does nothing, and no listener is notified.
      if (!value.getLang().equals(this.currentLanguage.getLang())) {
          CommonExtensionsKt.getApp().user.publishDeviceToken();
          AppConfig.language =  value.getLang();

          this.languageCache.clearCache();
          LanguageItem prev = this.currentLanguage;

          // Example: "zh-TW" splits into "zh" and "TW", giving Locale("zh", "TW"), while "en"
          // gives Locale("en").
          List<String> parts = StringsKt.split(value.getLang(), new String[]{"-"}, false, 0);
          if (!parts.isEmpty()) {
              Locale locale = (parts.size() > 1) ?
                              new Locale(parts.get(0), parts.get(1))
                             :  new Locale(parts.get(0))  ;
              LocaleManager.setAppLocale(locale);
          }
          // currentLanguage is updated only after the cache is cleared and the locale is applied,
          // so listeners see the finished switch.
          this.currentLanguage = value;
          this.notifyLanguageChanged(prev);
      }
  }


  public final LanguageItem findLanguageMatchingLocale() {
      Locale locale = Locale.getDefault();

      // Languages are checked in the table's query order, and the first hit wins.
      Iterator<LanguageItem> iterator = this.getLanguagePackage().getLanguages().iterator();

      while (iterator.hasNext()) {
          LanguageItem item = iterator.next();
          // This is a case-sensitive substring test against either the device language or country.
          // Example: device language "en" matches an item coded "en-US".
          if (StringsKt.contains(item.getLang(), locale.getLanguage(), false)
                  || StringsKt.contains(item.getLang(), locale.getCountry(), false)) {
              return item;
          }
      }

      return this.fallbackLanguage;
  }

    /**
     * These static bridges let the anonymous callbacks and the companion reach private members.
     */
    public static final File importFromStream(LanguageManager $this, InputStream ins) throws IOException {
        return $this.importDb(ins);
    }

    public static final boolean clearFilesStatic(LanguageManager $this) {
        return $this.clearFiles();
    }

    public static final LanguageItem getDefaultLanguageStatic() {
        return defaultLanguage;
    }

    public static final Lazy getInstanceLazy() {
        return instance$delegate;
    }

    public static final void reloadStatic(LanguageManager $this ,boolean installDbIfNotExist ) {
        $this.loadDatabase(installDbIfNotExist);
    }

    public static final void setDisposableStatic(LanguageManager $this, Disposable disposable) {
        $this.loadDisposable = disposable;
    }

    public static final void setDbFileStatic(LanguageManager $this , File file) {
        $this.dbFile = file;
    }

    /**
     * Versioned by the string read from the meta table; each text lookup goes straight to the
     * database.
     */
    public static final class LanguagePackage extends Versioned<String> {
      private final LanguageManager.LanguageDao dao;

      public List<LanguageItem> getLanguages() {
          return this.dao.getAllLanguages();
      }

      /**
       * Returns an empty string when the key has no row for that language.
       */
      public CharSequence getText(LanguageItem language, String key) {
          return this.dao.queryTranslation(key, language.getLang());
      }

      public LanguagePackage(String version, LanguageManager.LanguageDao dao) {
          super(version);
          this.dao = dao;

          // The stored choice defaults to "en" and has to match a language code exactly; on every
          // load it is applied through the singleton.
          String sp = CommonExtensionsKt.getApp().getStorage().getString("selectedLanguage", "en");

          LanguageItem selected = null;
          for (LanguageItem it : this.getLanguages()) {
              if (it.getLang().equals(sp)) {
                  selected = it;
                  break;
              }
          }

          if (selected != null) {
              LanguageManager.companion.getInstance().setLanguage(selected);
          }

      }
  }

  public static final class LanguageDao {
    private final SQLiteDatabase db;

    public final List<LanguageItem> getAllLanguages() {
      ArrayList<LanguageItem> list = new ArrayList<>();
      // If a read fails partway, it is logged and the rows read so far are returned.
      Cursor cur = this.db.query("language", new String[]{"*"}, null, null, null, null, null);
      if (cur != null) {
          try {
              int langIndex = cur.getColumnIndex("lang");
              int nameIndex = cur.getColumnIndex("name");

              while (cur.moveToNext()) {
                  String lang = cur.getString(langIndex);
                  String name = cur.getString(nameIndex);
                  list.add(new LanguageItem(lang, name));
              }
          } catch (Exception e) {
              AppUtils.logDebug("Language Dao Exception:" + e);
          } catch (Throwable t) {
              cur.close();
              throw t;
          }
      }
      cur.close();

      return list;
    }

    /**
     * If several rows match, the last one wins. Escaped "\n" sequences in the stored text become
     * real line breaks, so "A\nB" in the table shows as two lines.
     */
    public final CharSequence queryTranslation(String key, String lang) {
        Cursor cur = this.db.query("translation", new String[]{"value"}, "key = ? AND lang = ?", new String[]{key, lang}, null, null, null);

        String value = "";

        if (cur != null) {
            try {
                int valueIndex = cur.getColumnIndex("value");

                while (cur.moveToNext()) {
                    value = cur.getString(valueIndex);
                }
            } catch (Exception e) {
                AppUtils.logDebug("Language Dao Exception:" + e);
            } catch (Throwable t) {
                cur.close();
                throw t;
            }
        }
        cur.close();

        AppUtils.logDebug("Search Key = " + key + " lang = " + lang + ", result = " + value);
        return StringsKt.replace(value, "\\n", "\n", false);
    }

    /**
     * Returns the value of the last meta row keyed "version", or an empty string when there is
     * none.
     */
    public final String queryVersion() {
        Cursor cur = this.db.query("meta", new String[]{"value"}, "key = ?", new String[]{"version"}, null, null, null);
        String version = "";
        if (cur != null) {
            try {
                int valueIndex = cur.getColumnIndex("value");

                while (cur.moveToNext()) {
                    version = cur.getString(valueIndex);
                }
            } catch (Exception e) {
                AppUtils.logDebug("Language Dao Exception:" + e);
            } catch (Throwable t) {
                cur.close();
                throw t;
            }
        }
        cur.close();
        return version;
    }

    public LanguageDao(SQLiteDatabase db) {
      this.db = db;
    }
  }

  public interface LanguageChangeListener {
    void onLanguageChanged(LanguageItem previous, LanguageItem current);
  }

  public interface LanguageLoadListener {
    void onLoaded();

    void onError(String message);
  }

  public static final class Companion {
      /**
       * The first call builds the manager exactly once, even across threads, because the lazy uses
       * SYNCHRONIZED mode.
       */
      public final LanguageManager getInstance() {
          Lazy lazy = LanguageManager.getInstanceLazy();
          return (LanguageManager) lazy.getValue();
      }

      public final LanguageItem getDefaultLanguage() {
          return LanguageManager.getDefaultLanguageStatic();
      }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
        this();
    }
  }

  static {
      defaultLanguage = new LanguageItem("en", "English");
      instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LanguageManagerInitializer.INSTANCE);
  }
}
