package ps.crypto.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ps.litecoin.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "criptoVersionLitecoin";
  public static final int VERSION_CODE = 26;
  public static final String VERSION_NAME = "2.26.29-d82e851";
}
