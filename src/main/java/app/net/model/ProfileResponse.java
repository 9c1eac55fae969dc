/*
 * Maps a profile reply with Gson: data holds a ProfileBody whose response array lists Profile
 * records, beside result text and an int status, each readable through its getter. Of the bodies
 * shown, only ProfileBody also exposes result.
 */
package app.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileResponse implements Serializable {
    @SerializedName("data")
    private ProfileBody data;

    public ProfileResponse.ProfileBody getData() {
        return data;
    }


    public static class Profile implements Serializable{
        @SerializedName("regcode")
        public String regCode = "";
        @SerializedName("company")
        public String company = "";
        @SerializedName("sales")
        public String sales = "";
        @SerializedName("distributor")
        public String distributor = "";
        @SerializedName("loginpassword")
        public String loginPassword = "";
        @SerializedName("username")
        public String username = "";
        @SerializedName("email")
        public String email = "";
        @SerializedName("mobile")
        public String mobile = "";
        /**
         * The JSON key mobile2 lands in secondaryMobile; the annotation string, not the field
         * name, must match the server key, so renaming the field is harmless but editing the
         * string breaks the mapping.
         */
        @SerializedName("mobile2")
        public String secondaryMobile = "";
        @SerializedName("regdate")
        public String regDate = "";
    }

    public static class ProfileBody implements Serializable {

        @SerializedName("response")
        private List<Profile> response;

        @SerializedName("result")
        private String result;

        @SerializedName("status")
        private int status;


        public List<Profile> getResponse() {
            return response;
        }


        public String getResult() {
            return result;
        }


        public int getStatus() {
            return status;
        }

    }
}
