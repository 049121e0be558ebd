/*
 * Wraps the quests array of a JSON response, which Gson reads into a list of BonusElement objects;
 * when the key is absent the list stays null.
 */
package ps.crypto.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ps.crypto.app.models.offerandquest.BonusElement;

public class ListOfQuestModel {

    @SerializedName("quests")
    @Expose
    private List<BonusElement> quests = null;

    public List<BonusElement> getQuests() {
        return quests;
    }

    public void setQuests(List<BonusElement> quests) {
        this.quests = quests;
    }

}
