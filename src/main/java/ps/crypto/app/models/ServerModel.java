package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One server base URL. Equal by its URL, so a list finds the current server with
 * indexOf(new ServerModel(url)).
 */
public class ServerModel {

    @SerializedName("server")
    @Expose
    private String server;

    public ServerModel(String server) {
        this.server = server;
    }

    public String getServer() {
        return server;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(server, ((ServerModel) o).server);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(server);
    }

}
