-- Bundled caste/occupation/qualification master (asset "CAST_MASTER"), schema of DBCastMaster
-- (version 18). The Cast table also has the CastId column that DBCastMaster's queries read.
PRAGMA user_version = 18;
CREATE TABLE Cast (rowid integer primary key autoincrement, CastId text, CastName text, CategoryId text, Status text);
CREATE TABLE Occupation (rowid integer primary key autoincrement, Oid text, Oname text);
CREATE TABLE Qualification (rowid integer primary key autoincrement, Qid text, Qnmae text);
CREATE TABLE CastCategory (ID integer primary key autoincrement, Category_Name text, Category_Nam1e_Mar text);
CREATE TABLE CategoryWiseCasteMaster ("CategoryName" TEXT, "FullCategoryName" TEXT, "CasteName" TEXT, "CBCNO" TEXT,
  "AmmendmentNo" TEXT, "active" TEXT, "id" INTEGER, "referenceUserId" TEXT, PRIMARY KEY("id"));
INSERT INTO CastCategory (ID, Category_Name, Category_Nam1e_Mar) VALUES
  (1, 'Open', 'खुला'), (2, 'OBC', 'इतर मागास वर्ग'), (3, 'SC', 'अनुसूचित जाती'), (4, 'ST', 'अनुसूचित जमाती'), (5, 'NT', 'भटक्या जमाती');
INSERT INTO Cast (CastId, CastName, CategoryId, Status) VALUES
  ('1', 'Maratha', '1', '1'), ('2', 'Brahmin', '1', '1'), ('3', 'Kunbi', '2', '1'), ('4', 'Mali', '2', '1'),
  ('5', 'Teli', '2', '1'), ('6', 'Mahar', '3', '1'), ('7', 'Matang', '3', '1'), ('8', 'Chambhar', '3', '1'),
  ('9', 'Bhil', '4', '1'), ('10', 'Gond', '4', '1'), ('11', 'Dhangar', '5', '1'), ('12', 'Vanjari', '5', '1');
INSERT INTO CategoryWiseCasteMaster (CategoryName, FullCategoryName, CasteName, CBCNO, AmmendmentNo, active, id) VALUES
  ('Open', 'Open', 'Maratha', '', '', '1', 1), ('Open', 'Open', 'Brahmin', '', '', '1', 2),
  ('OBC', 'Other Backward Class', 'Kunbi', '', '', '1', 3), ('OBC', 'Other Backward Class', 'Mali', '', '', '1', 4),
  ('OBC', 'Other Backward Class', 'Teli', '', '', '1', 5), ('SC', 'Scheduled Caste', 'Mahar', '', '', '1', 6),
  ('SC', 'Scheduled Caste', 'Matang', '', '', '1', 7), ('SC', 'Scheduled Caste', 'Chambhar', '', '', '1', 8),
  ('ST', 'Scheduled Tribe', 'Bhil', '', '', '1', 9), ('ST', 'Scheduled Tribe', 'Gond', '', '', '1', 10),
  ('NT', 'Nomadic Tribe', 'Dhangar', '', '', '1', 11), ('NT', 'Nomadic Tribe', 'Vanjari', '', '', '1', 12);
INSERT INTO Occupation (Oid, Oname) VALUES ('1', 'Farmer'), ('2', 'Business'), ('3', 'Service'), ('4', 'Labour'),
  ('5', 'Student'), ('6', 'Housewife'), ('7', 'Retired'), ('8', 'Professional'), ('9', 'Unemployed'), ('10', 'Other');
INSERT INTO Qualification (Qid, Qnmae) VALUES ('1', 'Illiterate'), ('2', 'Primary'), ('3', 'SSC'), ('4', 'HSC'),
  ('5', 'Diploma'), ('6', 'Graduate'), ('7', 'Post Graduate'), ('8', 'Doctorate'), ('9', 'Other');
