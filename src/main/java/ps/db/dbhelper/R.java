package ps.db.dbhelper;

public final class R {
    private R() {
    }
}
