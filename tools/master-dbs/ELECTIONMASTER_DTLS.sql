-- Bundled election master (asset "ELECTIONMASTER_DTLS", copied by CopyElectionMaster), schema of
-- ElecionMasterAdepter (version 1): states, districts, assemblies, blocks, party symbols; the local-body,
-- division and college tables start empty (the app fills them from the server).
PRAGMA user_version = 1;
CREATE TABLE StateMaster (stateId text, stateCd text, stateName text);
CREATE TABLE DistrictMaster (districtNo integer, districtCd text, districtValue text, stateCd text);
CREATE TABLE AssemblyMaster (asmblyNo text, asmblyName text, stateCd text, districtCd text);
CREATE TABLE BlockMaster (blockId text, blockName text, districtName text);
CREATE TABLE LocalBodyElection (districtId text, localBodyType text, localBodyId text, localBodyName text, asmblyNo text);
CREATE TABLE Mst_ElectoralDivision (electionId text, divisionNo text, divisionName text, collegeIdOne text, collegeIdTwo text);
CREATE TABLE ElectoralCollegeMaster (electionId text, collegeId text, collegeName text);
CREATE TABLE PartySymbolMaster (symbolId text, symbolName text, symbolImage text);
INSERT INTO StateMaster VALUES ('27', 'S13', 'Maharashtra');
INSERT INTO DistrictMaster VALUES (1, '1', 'Nashik', 'S13'), (2, '2', 'Nagpur', 'S13'), (3, '3', 'Thane', 'S13'),
  (5, '5', 'Pune', 'S13');
INSERT INTO AssemblyMaster VALUES ('118', 'Niphad', 'S13', '1'), ('120', 'Sinnar', 'S13', '1'),
  ('52', 'Nagpur South West', 'S13', '2'), ('57', 'Kamthi', 'S13', '2'), ('136', 'Bhiwandi West', 'S13', '3'),
  ('138', 'Kalyan West', 'S13', '3'), ('201', 'Baramati', 'S13', '5'), ('210', 'Hadapsar', 'S13', '5');
INSERT INTO BlockMaster VALUES ('1', 'Niphad', 'Nashik'), ('2', 'Sinnar', 'Nashik'), ('3', 'Kamptee', 'Nagpur'),
  ('4', 'Hingna', 'Nagpur'), ('5', 'Bhiwandi', 'Thane'), ('6', 'Kalyan', 'Thane'), ('7', 'Haveli', 'Pune'),
  ('8', 'Baramati', 'Pune'), ('9', 'Mulshi', 'Pune');
-- Symbol images: a 1x1 placeholder PNG in Base64.
INSERT INTO PartySymbolMaster VALUES
  ('1', 'Kite', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII='),
  ('2', 'Lamp', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII='),
  ('3', 'Umbrella', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=');
