package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server list: {"servers":[{"server":"http://.../"}]}. Stored whole as entity servers.
 */
public class ListOfServerModel {

    @SerializedName("servers")
    @Expose
    private List<ServerModel> servers;

    public List<ServerModel> getServers() {
        return servers;
    }

}
