CREATE TABLE IF NOT EXISTS bcrm_institution (
    id BIGINT NOT NULL,
    districust_id VARCHAR(64) NULL,
    institution_name VARCHAR(255) NULL,
    institution_charge_person VARCHAR(128) NULL,
    institution_charge_person_mobile VARCHAR(32) NULL,
    business_license_code VARCHAR(64) NULL,
    legal_person VARCHAR(128) NULL,
    business_state INT NULL,
    province_name VARCHAR(64) NULL,
    province_code VARCHAR(64) NULL,
    city_name VARCHAR(64) NULL,
    city_code VARCHAR(64) NULL,
    division_name VARCHAR(64) NULL,
    division_code VARCHAR(64) NULL,
    street_name VARCHAR(128) NULL,
    street_code VARCHAR(128) NULL,
    address VARCHAR(512) NULL,
    longitude VARCHAR(32) NULL,
    latitude VARCHAR(32) NULL,
    institution_type INT NULL,
    child_institution INT NULL,
    supervisor VARCHAR(128) NULL,
    supervisor_mobile VARCHAR(32) NULL,
    approval_status BIGINT NULL DEFAULT 0,
    approval_note VARCHAR(512) NULL,
    approval_user VARCHAR(128) NULL,
    approval_time DATETIME NULL,
    reg_source VARCHAR(16) NULL,
    parent_id BIGINT NULL DEFAULT 0,
    del BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME NULL,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_business_license_code (business_license_code, del),
    UNIQUE KEY uk_districust_id (districust_id, del),
    KEY idx_parent_id (parent_id),
    KEY idx_street_code (street_code),
    KEY idx_division_code (division_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构信息';

CREATE TABLE IF NOT EXISTS bcrm_institution_licence (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    licence_type INT NULL,
    licence_no VARCHAR(128) NULL,
    is_long_time INT NULL,
    licence_expirydate DATETIME NULL,
    licence_image_url VARCHAR(1024) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构资质信息';

CREATE TABLE IF NOT EXISTS bcrm_institution_business_attr (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    business_type INT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构业务属性';

CREATE TABLE IF NOT EXISTS bcrm_institution_business_system (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    business_system VARCHAR(16) NULL,
    business_system_institution_id VARCHAR(64) NULL,
    business_system_institution_name VARCHAR(255) NULL,
    status INT NULL,
    open_time DATETIME NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_business_system (business_system, business_system_institution_id, del),
    KEY idx_institution_id (institution_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构业务系统关联信息';

CREATE TABLE IF NOT EXISTS bcrm_institution_audit_records (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    new_institution_json LONGTEXT NULL,
    old_institution_json LONGTEXT NULL,
    status INT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构审核记录';

CREATE TABLE IF NOT EXISTS bcrm_institution_contract_relation (
    id BIGINT NOT NULL,
    contract_id VARCHAR(64) NULL,
    business_license_code VARCHAR(64) NULL,
    institution_name VARCHAR(255) NULL,
    signer_name VARCHAR(128) NULL,
    signer_mobile VARCHAR(32) NULL,
    sign_time DATETIME NULL,
    signer_status INT NULL,
    signer_message VARCHAR(512) NULL,
    verify_channel VARCHAR(64) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    KEY idx_contract_id (contract_id),
    KEY idx_business_license_code (business_license_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构合同签署人关系';

CREATE TABLE IF NOT EXISTS bcrm_ess_contract (
    id BIGINT NOT NULL,
    contract_id VARCHAR(64) NULL,
    contract_source VARCHAR(32) NULL,
    contract_name VARCHAR(255) NULL,
    contract_type VARCHAR(64) NULL,
    sign_order INT NULL,
    contract_status INT NULL,
    contract_create_time DATETIME NULL,
    contract_update_time DATETIME NULL,
    contract_deadline DATETIME NULL,
    fill_component_json_info LONGTEXT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_contract_id (contract_id, del)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='电子签合同';

CREATE TABLE IF NOT EXISTS bcrm_ess_contract_template (
    id BIGINT NOT NULL,
    template_id VARCHAR(64) NULL,
    template_name VARCHAR(255) NULL,
    description VARCHAR(1024) NULL,
    sign_order VARCHAR(64) NULL,
    status INT NULL,
    available INT NULL,
    template_type INT NULL,
    signer_json_info LONGTEXT NULL,
    fill_component_json_info LONGTEXT NULL,
    template_source_json_info LONGTEXT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_template_id (template_id, del)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='电子签合同模版';

CREATE TABLE IF NOT EXISTS bcrm_business_label (
    id BIGINT NOT NULL,
    business_type INT NULL,
    options INT NULL,
    status INT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_business_type (business_type, del)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='业务标签';

CREATE TABLE IF NOT EXISTS bcrm_business_label_detail (
    id BIGINT NOT NULL,
    business_label_id BIGINT NULL,
    label_name VARCHAR(128) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    UNIQUE KEY uk_label_name (business_label_id, label_name, del)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='业务标签明细';

CREATE TABLE IF NOT EXISTS bcrm_institution_label_relation (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    business_label_detail_id BIGINT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id),
    KEY idx_business_label_detail_id (business_label_detail_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构标签关系';

CREATE TABLE IF NOT EXISTS bcrm_institution_label_records (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    old_label_detail_ids VARCHAR(2048) NULL,
    new_label_detail_ids VARCHAR(2048) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构标签变更记录';

CREATE TABLE IF NOT EXISTS bcrm_hand_institution (
    id BIGINT NOT NULL,
    institution_id VARCHAR(64) NULL,
    parent_id VARCHAR(64) NULL,
    districust_id VARCHAR(64) NULL,
    institution_name VARCHAR(255) NULL,
    institution_charge_person VARCHAR(128) NULL,
    institution_charge_person_mobile VARCHAR(32) NULL,
    business_license_code VARCHAR(64) NULL,
    legal_person VARCHAR(128) NULL,
    province_name VARCHAR(64) NULL,
    province_code VARCHAR(64) NULL,
    city_name VARCHAR(64) NULL,
    city_code VARCHAR(64) NULL,
    division_name VARCHAR(64) NULL,
    division_code VARCHAR(64) NULL,
    address VARCHAR(512) NULL,
    longitude VARCHAR(32) NULL,
    latitude VARCHAR(32) NULL,
    institution_type INT NULL,
    child_institution INT NULL,
    business_state INT NULL,
    supervisor VARCHAR(128) NULL,
    supervisor_mobile VARCHAR(32) NULL,
    del INT NOT NULL DEFAULT 0,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    hand_status INT NOT NULL DEFAULT 0,
    hand_time DATETIME NULL,
    error_msg TEXT NULL,
    PRIMARY KEY (id),
    KEY idx_hand_status (hand_status, id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构同步数据';

CREATE TABLE IF NOT EXISTS bcrm_hand_institution_business_attr (
    id BIGINT NOT NULL,
    districust_id VARCHAR(64) NULL,
    business_type VARCHAR(255) NULL,
    create_by VARCHAR(128) NULL,
    update_by VARCHAR(128) NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL,
    hand_status INT NOT NULL DEFAULT 0,
    hand_time DATETIME NULL,
    error_msg TEXT NULL,
    PRIMARY KEY (id),
    KEY idx_hand_status (hand_status, id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构业务属性同步数据';

CREATE TABLE IF NOT EXISTS bcrm_hand_institution_business_system (
    id BIGINT NOT NULL,
    districust_id VARCHAR(64) NULL,
    business_system VARCHAR(16) NULL,
    business_system_institution_id VARCHAR(64) NULL,
    business_system_institution_name VARCHAR(255) NULL,
    status INT NULL,
    open_time DATETIME NULL,
    hand_status INT NOT NULL DEFAULT 0,
    hand_time DATETIME NULL,
    error_msg TEXT NULL,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_hand_status (hand_status, districust_id),
    KEY idx_districust_id (districust_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构业务系统同步数据';

CREATE TABLE IF NOT EXISTS bcrm_ads_hys_org_kpi_standard_dd (
    id BIGINT NOT NULL,
    terminal_id VARCHAR(64) NULL,
    erp_online_time DATETIME NULL,
    bond_payment_amount DECIMAL(18,2) NULL,
    license_change_status VARCHAR(64) NULL,
    store_state VARCHAR(64) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_terminal_id (terminal_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='好药师机构考核标准数据';

CREATE TABLE IF NOT EXISTS bcrm_institution_property (
    id BIGINT NOT NULL,
    institution_id BIGINT NULL,
    erp_online_time DATETIME NULL,
    bond_payment_amount DECIMAL(18,2) NULL,
    license_change_status VARCHAR(64) NULL,
    store_state VARCHAR(64) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    update_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_institution_id (institution_id, del)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构四统一属性';

CREATE TABLE IF NOT EXISTS bcrm_institution_over_view_street (
    id BIGINT NOT NULL,
    ad_code VARCHAR(128) NOT NULL,
    name VARCHAR(128) NULL,
    province_name VARCHAR(64) NULL,
    province_code VARCHAR(64) NULL,
    city_name VARCHAR(64) NULL,
    city_code VARCHAR(64) NULL,
    division_name VARCHAR(64) NULL,
    division_code VARCHAR(64) NULL,
    collection_customer_count INT NOT NULL DEFAULT 0,
    jzt_total_count INT NOT NULL DEFAULT 0,
    jzt_store_count INT NOT NULL DEFAULT 0,
    hys_customer_count INT NOT NULL DEFAULT 0,
    ls_hys_join_customer_count INT NOT NULL DEFAULT 0,
    hys_store_count INT NOT NULL DEFAULT 0,
    ls_hys_customer_count INT NOT NULL DEFAULT 0,
    record_store_count INT NOT NULL DEFAULT 0,
    coverage_count INT NOT NULL DEFAULT 0,
    del BIGINT NOT NULL DEFAULT 0,
    update_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    UNIQUE KEY uk_ad_code (ad_code),
    KEY idx_province_code (province_code),
    KEY idx_city_code (city_code),
    KEY idx_division_code (division_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='机构总览乡镇统计';

CREATE TABLE IF NOT EXISTS bcrm_sys_area (
    id BIGINT NOT NULL AUTO_INCREMENT,
    ad_code VARCHAR(128) NULL,
    parent_code VARCHAR(128) NULL,
    level VARCHAR(16) NULL,
    name VARCHAR(128) NULL,
    center_lng DECIMAL(10,6) NULL,
    center_lat DECIMAL(10,6) NULL,
    street_count INT NOT NULL DEFAULT 0,
    cover_street_count INT NOT NULL DEFAULT 0,
    institution_count INT NOT NULL DEFAULT 0,
    del BIGINT NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_parent_code (parent_code),
    KEY idx_level (level),
    KEY idx_ad_code (ad_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='省市区信息';

CREATE TABLE IF NOT EXISTS bcrm_sys_area_population (
    id BIGINT NOT NULL,
    ad_code VARCHAR(128) NULL,
    name VARCHAR(128) NULL,
    level VARCHAR(16) NULL,
    population BIGINT NULL,
    target_flag TINYINT NOT NULL DEFAULT 0,
    del BIGINT NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_ad_code (ad_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='人口基数信息';

CREATE TABLE IF NOT EXISTS bcrm_visit_records (
    id BIGINT NOT NULL,
    customer_id BIGINT NULL,
    customer_name VARCHAR(255) NULL,
    customer_address VARCHAR(512) NULL,
    manager_name VARCHAR(128) NULL,
    ziy_code VARCHAR(64) NULL,
    ziy_region VARCHAR(128) NULL,
    province_code VARCHAR(64) NULL,
    manager_address VARCHAR(512) NULL,
    manager_lat DECIMAL(12,8) NULL,
    manager_lng DECIMAL(12,8) NULL,
    intentional_type INT NULL,
    no_intentional_type VARCHAR(255) NULL,
    has_intentional_type VARCHAR(255) NULL,
    o2o_operation_type INT NULL,
    contract_sign_status INT NULL,
    note VARCHAR(1024) NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_customer_id (customer_id),
    KEY idx_ziy_code (ziy_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户拜访记录';

CREATE TABLE IF NOT EXISTS bcrm_visit_records_file (
    id BIGINT NOT NULL,
    visit_record_id BIGINT NULL,
    file_address VARCHAR(512) NULL,
    file_name VARCHAR(255) NULL,
    file_time VARCHAR(64) NULL,
    file_url VARCHAR(1024) NULL,
    file_type INT NULL,
    business_type INT NULL,
    del BIGINT NOT NULL DEFAULT 0,
    create_at DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id),
    KEY idx_visit_record_id (visit_record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='拜访记录附件';
