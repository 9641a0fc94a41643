package com.garlelio.customer.cache;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import preferences.UserPreferencesBuilder;

public final class UserPreferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ADDRESS_FIELD_NUMBER = 11;
   public static final int BIRTHDAY_FIELD_NUMBER = 9;
   public static final int CANEDITDOB_FIELD_NUMBER = 17;
   private static final UserPreferences DEFAULT_INSTANCE;
   public static final int EMAIL_FIELD_NUMBER = 8;
   public static final int EXPIRINGONDATE_FIELD_NUMBER = 15;
   public static final int EXPIRINGPOINT_FIELD_NUMBER = 16;
   public static final int FIRSTNAME_FIELD_NUMBER = 4;
   public static final int GENDER_FIELD_NUMBER = 10;
   public static final int IDENTIFIER_FIELD_NUMBER = 3;
   public static final int LASTNAME_FIELD_NUMBER = 6;
   public static final int MIDDLENAME_FIELD_NUMBER = 5;
   private static volatile Parser PARSER = null;
   public static final int PERXCUSTOMERID_FIELD_NUMBER = 2;
   public static final int PHONE_FIELD_NUMBER = 7;
   public static final int POINTBALANCE_FIELD_NUMBER = 13;
   public static final int POINTNAME_FIELD_NUMBER = 12;
   public static final int TIERNAME_FIELD_NUMBER = 14;
   public static final int USERID_FIELD_NUMBER = 1;
   private String address_ = "";
   private String birthday_ = "";
   private boolean canEditDob_;
   private String email_ = "";
   private String expiringOnDate_ = "";
   private long expiringPoint_;
   private String firstName_ = "";
   private String gender_ = "";
   private String identifier_ = "";
   private String lastName_ = "";
   private String middleName_ = "";
   private int perxCustomerId_;
   private String phone_ = "";
   private long pointBalance_;
   private String pointName_ = "";
   private String tierName_ = "";
   private long userId_;

   static {
      UserPreferences defaultInstance = new UserPreferences();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UserPreferences.class, defaultInstance);
   }

   private UserPreferences() {
   }

   private void clearAddress() {
      this.address_ = getDefaultInstance().getAddress();
   }

   private void clearBirthday() {
      this.birthday_ = getDefaultInstance().getBirthday();
   }

   private void clearCanEditDob() {
      this.canEditDob_ = false;
   }

   private void clearEmail() {
      this.email_ = getDefaultInstance().getEmail();
   }

   private void clearExpiringOnDate() {
      this.expiringOnDate_ = getDefaultInstance().getExpiringOnDate();
   }

   private void clearExpiringPoint() {
      this.expiringPoint_ = 0L;
   }

   private void clearFirstName() {
      this.firstName_ = getDefaultInstance().getFirstName();
   }

   private void clearGender() {
      this.gender_ = getDefaultInstance().getGender();
   }

   private void clearIdentifier() {
      this.identifier_ = getDefaultInstance().getIdentifier();
   }

   private void clearLastName() {
      this.lastName_ = getDefaultInstance().getLastName();
   }

   private void clearMiddleName() {
      this.middleName_ = getDefaultInstance().getMiddleName();
   }

   private void clearPerxCustomerId() {
      this.perxCustomerId_ = 0;
   }

   private void clearPhone() {
      this.phone_ = getDefaultInstance().getPhone();
   }

   private void clearPointBalance() {
      this.pointBalance_ = 0L;
   }

   private void clearPointName() {
      this.pointName_ = getDefaultInstance().getPointName();
   }

   private void clearTierName() {
      this.tierName_ = getDefaultInstance().getTierName();
   }

   private void clearUserId() {
      this.userId_ = 0L;
   }

   public static void assignAddress(UserPreferences preferences, String value) {
      preferences.setAddress(value);
   }

   public static void assignBirthday(UserPreferences preferences, String value) {
      preferences.setBirthday(value);
   }

   public static void assignCanEditDob(UserPreferences preferences, boolean value) {
      preferences.setCanEditDob(value);
   }

   public static void assignEmail(UserPreferences preferences, String value) {
      preferences.setEmail(value);
   }

   public static void assignExpiringOnDate(UserPreferences preferences, String value) {
      preferences.setExpiringOnDate(value);
   }

   public static void assignExpiringPoint(UserPreferences preferences, long value) {
      preferences.setExpiringPoint(value);
   }

   public static void assignFirstName(UserPreferences preferences, String value) {
      preferences.setFirstName(value);
   }

   public static void assignGender(UserPreferences preferences, String value) {
      preferences.setGender(value);
   }

   public static void assignIdentifier(UserPreferences preferences, String value) {
      preferences.setIdentifier(value);
   }

   public static void assignLastName(UserPreferences preferences, String value) {
      preferences.setLastName(value);
   }

   public static void assignMiddleName(UserPreferences preferences, String value) {
      preferences.setMiddleName(value);
   }

   public static void assignPerxCustomerId(UserPreferences preferences, int value) {
      preferences.setPerxCustomerId(value);
   }

   public static void assignPhone(UserPreferences preferences, String value) {
      preferences.setPhone(value);
   }

   public static void assignPointBalance(UserPreferences preferences, long value) {
      preferences.setPointBalance(value);
   }

   public static void assignPointName(UserPreferences preferences, String value) {
      preferences.setPointName(value);
   }

   public static void assignTierName(UserPreferences preferences, String value) {
      preferences.setTierName(value);
   }

   public static void assignUserId(UserPreferences preferences, long value) {
      preferences.setUserId(value);
   }

   public static UserPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserPreferencesBuilder newBuilder() {
      return (UserPreferencesBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static UserPreferences parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserPreferences parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAddress(String value) {
      value.getClass();
      this.address_ = value;
   }

   private void setAddressBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.address_ = bytes.toStringUtf8();
   }

   private void setBirthday(String value) {
      value.getClass();
      this.birthday_ = value;
   }

   private void setBirthdayBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.birthday_ = bytes.toStringUtf8();
   }

   private void setCanEditDob(boolean value) {
      this.canEditDob_ = value;
   }

   private void setEmail(String value) {
      value.getClass();
      this.email_ = value;
   }

   private void setEmailBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.email_ = bytes.toStringUtf8();
   }

   private void setExpiringOnDate(String value) {
      value.getClass();
      this.expiringOnDate_ = value;
   }

   private void setExpiringOnDateBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.expiringOnDate_ = bytes.toStringUtf8();
   }

   private void setExpiringPoint(long value) {
      this.expiringPoint_ = value;
   }

   private void setFirstName(String value) {
      value.getClass();
      this.firstName_ = value;
   }

   private void setFirstNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.firstName_ = bytes.toStringUtf8();
   }

   private void setGender(String value) {
      value.getClass();
      this.gender_ = value;
   }

   private void setGenderBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.gender_ = bytes.toStringUtf8();
   }

   private void setIdentifier(String value) {
      value.getClass();
      this.identifier_ = value;
   }

   private void setIdentifierBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.identifier_ = bytes.toStringUtf8();
   }

   private void setLastName(String value) {
      value.getClass();
      this.lastName_ = value;
   }

   private void setLastNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.lastName_ = bytes.toStringUtf8();
   }

   private void setMiddleName(String value) {
      value.getClass();
      this.middleName_ = value;
   }

   private void setMiddleNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.middleName_ = bytes.toStringUtf8();
   }

   private void setPerxCustomerId(int value) {
      this.perxCustomerId_ = value;
   }

   private void setPhone(String value) {
      value.getClass();
      this.phone_ = value;
   }

   private void setPhoneBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.phone_ = bytes.toStringUtf8();
   }

   private void setPointBalance(long value) {
      this.pointBalance_ = value;
   }

   private void setPointName(String value) {
      value.getClass();
      this.pointName_ = value;
   }

   private void setPointNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.pointName_ = bytes.toStringUtf8();
   }

   private void setTierName(String value) {
      value.getClass();
      this.tierName_ = value;
   }

   private void setTierNameBytes(ByteString bytes) {
      AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.tierName_ = bytes.toStringUtf8();
   }

   private void setUserId(long value) {
      this.userId_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object arg0, Object arg1) {
      switch (invoke.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = {"userId_", "perxCustomerId_", "identifier_", "firstName_", "middleName_",
                  "lastName_", "phone_", "email_", "birthday_", "gender_", "address_", "pointName_",
                  "pointBalance_", "tierName_", "expiringOnDate_", "expiringPoint_", "canEditDob_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0011\0\0\u0001\u0011\u0011\0\0\0\u0001\u0002\u0002\u0004\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208\u000b\u0208\f\u0208\r\u0002\u000e\u0208\u000f\u0208\u0010\u0002\u0011\u0007",
                  objects);
         }
         case 3:
            return new UserPreferences();
         case 4:
            return new UserPreferencesBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            // Lazily created parser, double-checked under the class lock
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (UserPreferences.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public String getAddress() {
      return this.address_;
   }

   public ByteString getAddressBytes() {
      return ByteString.copyFromUtf8(this.address_);
   }

   public String getBirthday() {
      return this.birthday_;
   }

   public ByteString getBirthdayBytes() {
      return ByteString.copyFromUtf8(this.birthday_);
   }

   public boolean getCanEditDob() {
      return this.canEditDob_;
   }

   public String getEmail() {
      return this.email_;
   }

   public ByteString getEmailBytes() {
      return ByteString.copyFromUtf8(this.email_);
   }

   public String getExpiringOnDate() {
      return this.expiringOnDate_;
   }

   public ByteString getExpiringOnDateBytes() {
      return ByteString.copyFromUtf8(this.expiringOnDate_);
   }

   public long getExpiringPoint() {
      return this.expiringPoint_;
   }

   public String getFirstName() {
      return this.firstName_;
   }

   public ByteString getFirstNameBytes() {
      return ByteString.copyFromUtf8(this.firstName_);
   }

   public String getGender() {
      return this.gender_;
   }

   public ByteString getGenderBytes() {
      return ByteString.copyFromUtf8(this.gender_);
   }

   public String getIdentifier() {
      return this.identifier_;
   }

   public ByteString getIdentifierBytes() {
      return ByteString.copyFromUtf8(this.identifier_);
   }

   public String getLastName() {
      return this.lastName_;
   }

   public ByteString getLastNameBytes() {
      return ByteString.copyFromUtf8(this.lastName_);
   }

   public String getMiddleName() {
      return this.middleName_;
   }

   public ByteString getMiddleNameBytes() {
      return ByteString.copyFromUtf8(this.middleName_);
   }

   public int getPerxCustomerId() {
      return this.perxCustomerId_;
   }

   public String getPhone() {
      return this.phone_;
   }

   public ByteString getPhoneBytes() {
      return ByteString.copyFromUtf8(this.phone_);
   }

   public long getPointBalance() {
      return this.pointBalance_;
   }

   public String getPointName() {
      return this.pointName_;
   }

   public ByteString getPointNameBytes() {
      return ByteString.copyFromUtf8(this.pointName_);
   }

   public String getTierName() {
      return this.tierName_;
   }

   public ByteString getTierNameBytes() {
      return ByteString.copyFromUtf8(this.tierName_);
   }

   public long getUserId() {
      return this.userId_;
   }

   public static UserPreferencesBuilder newBuilder(UserPreferences preferences) {
      return (UserPreferencesBuilder)DEFAULT_INSTANCE.createBuilder(preferences);
   }

   public static UserPreferences parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserPreferences parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static UserPreferences parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static UserPreferences parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static UserPreferences parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserPreferences parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static UserPreferences parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static UserPreferences parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static UserPreferences parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserPreferences parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }
}
