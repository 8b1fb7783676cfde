-- Bundled assembly master (asset "AC_MASTER", copied by CopyAssemblyMaster), schema of Ac_Masteradapter
-- (version 1): districts and their assembly constituencies.
PRAGMA user_version = 1;
CREATE TABLE DistrictMaster (DIST_ID text, DIST_NAME text);
CREATE TABLE AssemblyMaster (AC_NO text, AC_NAME text, DIST_ID text);
INSERT INTO DistrictMaster VALUES ('1', 'Nashik'), ('2', 'Nagpur'), ('3', 'Thane'), ('5', 'Pune');
INSERT INTO AssemblyMaster VALUES ('118', 'Niphad', '1'), ('120', 'Sinnar', '1'), ('52', 'Nagpur South West', '2'),
  ('57', 'Kamthi', '2'), ('136', 'Bhiwandi West', '3'), ('138', 'Kalyan West', '3'), ('201', 'Baramati', '5'),
  ('210', 'Hadapsar', '5');
