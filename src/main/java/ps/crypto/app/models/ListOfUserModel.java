package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the user calls: {"success":int,"users":[UserModel]}.
 */
public class ListOfUserModel {

    @SerializedName("success")
    @Expose
    private int success;
    /**
     * Stays null when the response has no "users" key (the server omits it when no user is found).
     */
    @SerializedName("users")
    @Expose
    private List<UserModel> insertUsers;

    public int getSuccess() {
        return success;
    }

    public List<UserModel> getInsertUsers() {
        return insertUsers;
    }

}
