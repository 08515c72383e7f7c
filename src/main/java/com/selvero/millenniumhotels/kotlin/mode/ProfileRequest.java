/*
 * Collects edits to a user's profile or password into a request body: the SerializedName fields
 * are sent, and the transient ones hold UI state that Gson skips. Setting an avatar bitmap pushes
 * true into isAvatarChanged, and combineLatest over the avatar and profile subjects recomputes
 * tempType as a bit sum and emits through changed whether anything differs. readySaveProfile
 * copies tempType into updateType and settles the birthday string, while readySavePassword sets
 * updateType to 4 along with the three password fields. updateProfile copies the edited fields
 * onto a UserProfileMode and resets all three change subjects to false.
 */
package com.selvero.millenniumhotels.kotlin.mode;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;
import com.selvero.millenniumhotels.helpers.CommonExtensionsKt;
import com.selvero.millenniumhotels.mode.User;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;

import org.joda.time.DateTime;

public final class ProfileRequest {
   /**
    * Boxed, so it stays null until readySaveProfile or readySavePassword assigns tempType (0–3) or
    * 4; Gson leaves null fields out by default.
    */
   @SerializedName("updatetype")
   private Integer updateType;
   @SerializedName("email")
   private String email = "";
   @SerializedName("firstname")
   private String firstName = "";
   @SerializedName("lastname")
   private String lastName = "";
   @SerializedName("phone")
   private String phone = "";
   @SerializedName("secondaryphone")
   private String mobilePhone = "";
   @SerializedName("title")
   private String title = "";
   @SerializedName("gender")
   private String gender = "";
   @SerializedName("country")
   private String country = "";
   @SerializedName("postalcode")
   private String postCode = "";
   @SerializedName("province")
   private String province = "";
   @SerializedName("city")
   private String city = "";
   @SerializedName("address")
   private String address = "";
   /**
    * Starts empty; readySaveProfile treats empty as a signal to build the date from year, month
    * and date, and otherwise parses it as a date.
    */
   @SerializedName("birthday")
   private String birthday = "";
   @SerializedName("oldpassword")
   private String oldpassword = "";
   @SerializedName("password")
   private String password = "";
   @SerializedName("passwordconfirm")
   private String passwordconfirm = "";
   @SerializedName("base64avatar")
   private String base64avatar = "";
   /**
    * Transient, so Gson never serializes the bitmap, the URL, the flags or the date parts.
    */
   private transient Bitmap avatarBitmap;
   private transient String avatarUrl = "";
   /**
    * Bit sum written by the change listener: 1 for an avatar change, 2 for a profile change, so 3
    * means both.
    */
   private transient int tempType;
   /**
    * All four subjects start at false, so anyone who subscribes gets a current value at once.
    */
   private final transient BehaviorSubject<Boolean> isAvatarChanged;
   private final transient BehaviorSubject<Boolean> isProfileChanged;
   private final transient BehaviorSubject<Boolean> isPasswordChanged;
   private final transient BehaviorSubject<Boolean> changed;
   /**
    * Holds the combineLatest subscription, which keeps running until a caller disposes it through
    * getChangeDisposable.
    */
   private final transient Disposable changeDisposable;
   private transient String dateFormate;
   /**
    * Default 1901-01-01; a zero in any part makes readySaveProfile leave that part of the parsed
    * birthday as it is.
    */
   private transient int year;
   private transient int month;
   private transient int date;

   public ProfileRequest() {
      // Dereferences the app user directly, so a null user throws NullPointerException here; the
      // format string is read only once.
      User user = CommonExtensionsKt.getApp().user;
      String formatString = user.getFormatString();
      this.dateFormate = formatString;
      this.year = 1901;
      this.month = 1;
      this.date = 1;
      // Each subject gets its own createDefault call, so the four emit independently even though
      // they share the initial false.
      Boolean initial = false;
      BehaviorSubject<Boolean> subject = BehaviorSubject.createDefault(initial);
      this.isAvatarChanged = subject;
      subject = BehaviorSubject.createDefault(initial);
      this.isProfileChanged = subject;
      subject = BehaviorSubject.createDefault(initial);
      this.isPasswordChanged = subject;
      subject = BehaviorSubject.createDefault(initial);
      this.changed = subject;

      // Runs for every combined emission: avatar true and profile false gives tempType 1, both
      // true gives 3, and both false gives 0, which makes changed emit false.
      Consumer<Pair<Boolean, Boolean>> onChange = new Consumer<Pair<Boolean, Boolean>>() {
         @Override
         public void accept(Pair<Boolean, Boolean> flags) {
            Boolean avatar = flags.component1();
            Boolean profile = flags.component2();
            // avatar change counts as 1, profile change as 2
            int avatarBit = avatar ? 1 : 0;
            int profileBit = profile ? 2 : 0;
            ProfileRequest.this.setTempType(avatarBit + profileBit);
            // Emits on every combination, even when the value is the same, so subscribers to
            // changed can see repeated values.
            ProfileRequest.this.getChanged().onNext(ProfileRequest.this.getTempType() != 0);
         }
      };
      // Both sources already hold false, so subscribing runs accept at once, setting tempType to 0
      // and emitting false before the constructor returns; isPasswordChanged is not combined, so
      // it never affects tempType or changed.
      this.changeDisposable = Observables.INSTANCE.combineLatest(this.isAvatarChanged, this.isProfileChanged).subscribe(onChange);
   }

   public final String getAddress() {
      return this.address;
   }

   public final Bitmap getAvatarBitmap() {
      return this.avatarBitmap;
   }

   public final String getAvatarUrl() {
      return this.avatarUrl;
   }

   public final String getBase64avatar() {
      return this.base64avatar;
   }

   public final String getBirthday() {
      return this.birthday;
   }

   public final Disposable getChangeDisposable() {
      return this.changeDisposable;
   }

   public final BehaviorSubject<Boolean> getChanged() {
      return this.changed;
   }

   public final String getCity() {
      return this.city;
   }

   public final String getCountry() {
      return this.country;
   }

   public final int getDate() {
      return this.date;
   }

   public final String getDateFormate() {
      return this.dateFormate;
   }

   public final String getEmail() {
      return this.email;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getMobilePhone() {
      return this.mobilePhone;
   }

   public final int getMonth() {
      return this.month;
   }

   public final String getOldpassword() {
      return this.oldpassword;
   }

   public final String getPassword() {
      return this.password;
   }

   public final String getPasswordconfirm() {
      return this.passwordconfirm;
   }

   public final String getPhone() {
      return this.phone;
   }

   public final String getPostCode() {
      return this.postCode;
   }

   public final String getProvince() {
      return this.province;
   }

   public final int getTempType() {
      return this.tempType;
   }

   public final String getTitle() {
      return this.title;
   }

   public final Integer getUpdateType() {
      return this.updateType;
   }

   public final int getYear() {
      return this.year;
   }

   public final BehaviorSubject<Boolean> isAvatarChanged() {
      return this.isAvatarChanged;
   }

   public final BehaviorSubject<Boolean> isPasswordChanged() {
      return this.isPasswordChanged;
   }

   public final BehaviorSubject<Boolean> isProfileChanged() {
      return this.isProfileChanged;
   }

   /**
    * Returns true with an empty message whatever the stored birthday or date parts are.
    */
   public final Pair<Boolean, String> isValidBirthday() {
      return new Pair<>(true, "");
   }

   /**
    * Marks a password update with type 4 and leaves birthday and tempType untouched.
    */
   public final void readySavePassword(String oldPwd, String newPwd, String rePwd) {
      this.updateType = 4;
      this.oldpassword = oldPwd;
      this.password = newPwd;
      this.passwordconfirm = rePwd;
   }

   public final void readySaveProfile() {
      // Taken from tempType, so it is 0 when the listener has seen no avatar or profile change.
      this.updateType = this.tempType;
      // Builds from parts only when birthday is empty and all three parts are nonzero, joining
      // each part's toTwoDigitString result with hyphens; an empty birthday with any zero part
      // falls to the else branch.
      if (this.birthday.length() == 0 && this.year != 0 && this.month != 0 && this.date != 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(CommonExtensionsKt.toTwoDigitString(this.year));
         builder.append("-");
         builder.append(CommonExtensionsKt.toTwoDigitString(this.month));
         builder.append("-");
         builder.append(CommonExtensionsKt.toTwoDigitString(this.date));
         this.birthday = builder.toString();
      } else {
         // Joda parses the string as an ISO date in the default zone; an empty or non-ISO value
         // throws IllegalArgumentException.
         DateTime time = new DateTime(this.birthday);
         // Parts are applied in the order year, month, day: from 2000-01-31 with month 2 and date
         // 31, the month setCopy clamps to 2000-02-29, and the day setCopy of 31 then throws
         // IllegalFieldValueException.
         if (this.year != 0) {
            time = time.year().setCopy(this.year);
         }

         if (this.month != 0) {
            time = time.monthOfYear().setCopy(this.month);
         }

         if (this.date != 0) {
            time = time.dayOfMonth().setCopy(this.date);
         }

         // Keeps only year, month and day, dropping any time part the input had.
         String formatted = time.toString("yyyy-MM-dd");
         this.birthday = formatted;
      }
   }

   public final void setAddress(String address) {
      this.address = address;
   }

   /**
    * Unlike the other setters, this one also pushes true to isAvatarChanged, which sets bit 1 in
    * tempType and makes changed emit true.
    */
   public final void setAvatarBitmap(Bitmap avatarBitmap) {
      this.avatarBitmap = avatarBitmap;
      this.isAvatarChanged.onNext(true);
   }

   public final void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
   }

   /**
    * Separate from avatarBitmap; setAvatarBitmap does not change this serialized field.
    */
   public final void setBase64avatar(String base64avatar) {
      this.base64avatar = base64avatar;
   }

   public final void setBirthday(String birthday) {
      this.birthday = birthday;
   }

   public final void setCity(String city) {
      this.city = city;
   }

   public final void setCountry(String country) {
      this.country = country;
   }

   public final void setDate(int date) {
      this.date = date;
   }

   public final void setDateFormate(String dateFormate) {
      this.dateFormate = dateFormate;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setFirstName(String firstName) {
      this.firstName = firstName;
   }

   public final void setGender(String gender) {
      this.gender = gender;
   }

   public final void setLastName(String lastName) {
      this.lastName = lastName;
   }

   public final void setMobilePhone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
   }

   public final void setMonth(int month) {
      this.month = month;
   }

   public final void setOldpassword(String oldpassword) {
      this.oldpassword = oldpassword;
   }

   public final void setPassword(String password) {
      this.password = password;
   }

   public final void setPasswordconfirm(String passwordconfirm) {
      this.passwordconfirm = passwordconfirm;
   }

   public final void setPhone(String phone) {
      this.phone = phone;
   }

   public final void setPostCode(String postCode) {
      this.postCode = postCode;
   }

   public final void setProvince(String province) {
      this.province = province;
   }

   /**
    * The change listener overwrites it on each combined emission, so a value set here lasts only
    * until the next avatar or profile flag event.
    */
   public final void setTempType(int tempType) {
      this.tempType = tempType;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setUpdateType(Integer updateType) {
      this.updateType = updateType;
   }

   public final void setYear(int year) {
      this.year = year;
   }

   /**
    * Copies the edited fields onto the given profile and returns that same object; email, avatar
    * and password fields are not copied.
    */
   public final UserProfileMode updateProfile(UserProfileMode profile) {
      profile.setTitle(this.title);
      profile.setGender(this.gender);
      profile.setFirstName(this.firstName);
      profile.setLastName(this.lastName);
      profile.setMobilePhone(this.mobilePhone);
      profile.setPhone(this.phone);
      profile.setBirthday(this.birthday);
      profile.setAddress(this.address);
      profile.setCountry(this.country);
      profile.setCity(this.city);
      profile.setProvince(this.province);
      profile.setPostalcode(this.postCode);
      // Each reset emits false; the avatar and profile resets each trigger the listener, which
      // leaves tempType at 0 and changed at false.
      BehaviorSubject<Boolean> subject = this.isAvatarChanged;
      Boolean unchanged = false;
      subject.onNext(unchanged);
      subject = this.isProfileChanged;
      subject.onNext(unchanged);
      subject = this.isPasswordChanged;
      subject.onNext(unchanged);
      return profile;
   }
}
