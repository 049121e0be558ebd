package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's referrals: {"list_of_ref_user":[{"name":"..."}]}. Stored whole as entity list_ref_user.
 */
public class ListOfRefUserModel {

    @SerializedName("list_of_ref_user")
    @Expose
    private List<RefNameModel> listOfRefUser;

    public List<RefNameModel> getListOfRefUser() {
        return listOfRefUser;
    }

}
