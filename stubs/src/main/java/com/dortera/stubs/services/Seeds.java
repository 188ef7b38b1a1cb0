// Part of the stand-ins for the other services (stubs/): the rows of stub-seed.json that the in-process
// support, inventory, purchasing, sales and retail services are built on.
package com.dortera.stubs.services;

import lombok.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class Seeds {

    private Seeds() {
    }

    @Data
    public static class Region {
        private Long id;
        private String regionCode;
        private String regionName;
        private String parentOrgCode;
        private Boolean enabled;
    }

    @Data
    public static class OuBank {
        private String accType;
        private String bankAcc;
        private String bankName;
    }

    @Data
    public static class Ou {
        private Long id;
        private String ouCode;
        private String ouName;
        private Long buId;
        private String buCode;
        private String buName;
        private List<OuBank> banks = new ArrayList<>();
    }

    @Data
    public static class Contact {
        private String type;
        private String province;
        private String city;
        private String county;
    }

    @Data
    public static class Address {
        private String addrNo;
        private String province;
        private String city;
        private String county;
        private String detailAddr;
    }

    @Data
    public static class Bank {
        private String type;
        private String openBank;
        private String cardNo;
    }

    @Data
    public static class Store {
        private Long id;
        private String storeCode;
        private String storeName;
        private String storeType;
        private String storeType2;
        private String storeType3;
        private String storeStatus;
        private String storeLevel;
        private String region;
        private String regionName;
        private Long ouId;
        private String ouCode;
        private String ouName;
        private Long buId;
        private String buCode;
        private String buName;
        private Long custId;
        private String custCode;
        private String custName;
        private String brandCode;
        private String brandName;
        private Long pid;
        private String pcode;
        private String pname;
        private String addrNo;
        private String legalName;
        private String legalPhone;
        private Boolean protocolAgreeStatus;
        private String storeContPhone;
        private String storeManager;
        private Long agentEmpId;
        private List<String> whCodes = new ArrayList<>();
        private List<String> deliveryMethods = new ArrayList<>();
        private List<String> confirmedProtocolTypes = new ArrayList<>();
        private List<Contact> contacts = new ArrayList<>();
        private Address address;
        private List<Bank> banks = new ArrayList<>();
    }

    @Data
    public static class Warehouse {
        private Long id;
        private String whCode;
        private String whName;
        private Long ouId;
        private String ouCode;
        private String ouName;
        private String belongBuCode;
        private String belongBuName;
        private Boolean storeWh;
        private String countryName;
        private String provinceName;
        private String cityName;
        private String countyName;
        private String detailaddr;
    }

    @Data
    public static class Attachment {
        private Long fileId;
        private String fileCode;
        private String fileName;
        private Long fileSize;
        private String fileType;
        private String imgSize;
        private Boolean major;
        private String url;
    }

    @Data
    public static class Item {
        private Long id;
        private String itemCode;
        private String itemName;
        private String itemType;
        private String itemType2;
        private String itemTypeName;
        private Long spuId;
        private String spuCode;
        private String spuName;
        private String brand;
        private String brandName;
        private String itemCateCode;
        private String itemCateName;
        private String itemCateFullName;
        private String uom;
        private String uomName;
        private String uom2;
        private String uom2Name;
        private BigDecimal uomRatio2;
        private String uom3;
        private BigDecimal uomRatio3;
        private String uom4;
        private BigDecimal uomRatio4;
        private BigDecimal taxRate2;
        private BigDecimal price;
        private String spec;
        private String barCode;
        private Integer decimalPlaces;
        private BigDecimal moq;
        private BigDecimal grossWeight;
        private String weightUnit;
        private String weightUnitName;
        private String itemAttr2;
        private String itemAttrName;
        private String anotherName;
        private String itemDescribe;
        private BigDecimal bomQty;
        private List<String> subItemCodes = new ArrayList<>();
        private List<Attachment> attachments = new ArrayList<>();
    }

    @Data
    public static class UomConversion {
        private String itemCode;
        private String fromUom;
        private String toUom;
        private BigDecimal ratio;
    }

    @Data
    public static class ItemBusiness {
        private String buCode;
        private String itemCode;
        private String mrpType;
        private Integer purAheadPeriod;
        private Integer purDelivPeriod;
        private BigDecimal moq;
        private Integer recvHandlerDays;
        private BigDecimal safeStockRatio;
        private BigDecimal targetStockRatio;
    }

    @Data
    public static class Price {
        private String priceCls;
        private String itemCode;
        private String uom;
        private String ouCode;
        private String custCode;
        private String currCode;
        private BigDecimal price;
    }

    @Data
    public static class Stock {
        private String whCode;
        private String itemCode;
        private String lotNo;
        private Integer manuDateDaysAgo;
        private Integer shelfDays;
        private String uom;
        private String deter2;
        private String limit1;
        private String suppCode;
        private BigDecimal qty;
    }

    @Data
    public static class InvIo {
        private String whCode;
        private String itemCode;
        private Integer daysAgo;
        private String sceneCode;
        private String srcDocCls;
        private BigDecimal qty;
    }

    @Data
    public static class BelongOu {
        private String ouCode;
        private Boolean isFranchisee;
        private String status;
    }

    @Data
    public static class Customer {
        private Long id;
        private String custCode;
        private String custName;
        private String inOutCust;
        private List<BelongOu> belongOus = new ArrayList<>();
    }

    @Data
    public static class Supplier {
        private Long id;
        private String suppCode;
        private String suppName;
        private String currCode;
    }

    @Data
    public static class Salesman {
        private Long id;
        private String salesmanNo;
        private String fullName;
    }

    @Data
    public static class TransactionPath {
        private Long companyIdStart;
        private Long companyIdEnd;
        private Boolean enabled;
    }

    @Data
    public static class RetailSale {
        private String storeCode;
        private String docType;
        private Integer daysAgo;
        private BigDecimal receivableAmt;
    }
}
