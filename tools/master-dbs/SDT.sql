-- Bundled state/district/taluka/city master (asset "SDT"), schema of DBCityAdaptor (version 1).
PRAGMA user_version = 1;
CREATE TABLE Taluka_Table (taluka_id integer primary key, dist_id integer, taluka_name text);
CREATE TABLE District_Table (dist_id integer primary key, state_id integer, dist_name text);
CREATE TABLE State_Table (state_id integer primary key, state_name text);
CREATE TABLE City_Table (city_id integer primary key, taluka_id integer, city_name text);
INSERT INTO State_Table VALUES (1, 'Jammu and Kashmir'), (2, 'Himachal Pradesh'), (3, 'Punjab'), (4, 'Chandigarh'),
  (5, 'Uttarakhand'), (6, 'Haryana'), (7, 'Delhi'), (8, 'Rajasthan'), (9, 'Uttar Pradesh'), (10, 'Bihar'), (11, 'Sikkim'),
  (12, 'Arunachal Pradesh'), (13, 'Nagaland'), (14, 'Manipur'), (15, 'Mizoram'), (16, 'Tripura'), (17, 'Meghalaya'),
  (18, 'Assam'), (19, 'West Bengal'), (20, 'Jharkhand'), (21, 'Odisha'), (22, 'Chhattisgarh'), (23, 'Madhya Pradesh'),
  (24, 'Gujarat'), (26, 'Dadra and Nagar Haveli and Daman and Diu'), (27, 'Maharashtra'), (28, 'Andhra Pradesh'),
  (29, 'Karnataka'), (30, 'Goa'), (31, 'Lakshadweep'), (32, 'Kerala'), (33, 'Tamil Nadu'), (34, 'Puducherry'),
  (35, 'Andaman and Nicobar Islands'), (36, 'Telangana'), (37, 'Ladakh');
INSERT INTO District_Table VALUES (1, 27, 'Nashik'), (2, 27, 'Nagpur'), (3, 27, 'Thane'), (5, 27, 'Pune');
INSERT INTO Taluka_Table VALUES (1, 5, 'Haveli'), (2, 5, 'Baramati'), (3, 5, 'Mulshi'), (4, 1, 'Niphad'),
  (5, 1, 'Sinnar'), (6, 2, 'Kamptee'), (7, 2, 'Hingna'), (8, 3, 'Bhiwandi'), (9, 3, 'Kalyan');
INSERT INTO City_Table VALUES (1, 1, 'Wagholi'), (2, 2, 'Baramati'), (3, 3, 'Paud'), (4, 4, 'Niphad'),
  (5, 5, 'Sinnar'), (6, 6, 'Kamptee'), (7, 7, 'Hingna'), (8, 8, 'Bhiwandi'), (9, 9, 'Kalyan');
