CREATE DATABASE IF NOT EXISTS web_scrapper CHARACTER SET utf8mb4;
USE web_scrapper;

CREATE TABLE IF NOT EXISTS scrap_name (
  scrap_id VARCHAR(10),
  scrap_name VARCHAR(255),
  scrap_time DATETIME
);

CREATE TABLE IF NOT EXISTS scrap_detail (
  scrap_id VARCHAR(10),
  product_id VARCHAR(30),
  product_name TEXT,
  description TEXT,
  link1 TEXT,
  link2 TEXT,
  link3 TEXT,
  link4 TEXT,
  link5 TEXT,
  link_video VARCHAR(255),
  product_condition VARCHAR(20),
  stock VARCHAR(20),
  price VARCHAR(10),
  rate VARCHAR(10),
  price2 VARCHAR(10)
);
