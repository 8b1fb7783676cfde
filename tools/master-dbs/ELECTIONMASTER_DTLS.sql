-- Bundled election master (asset "ELECTIONMASTER_DTLS", copied by CopyElectionMaster), schema of
-- ElecionMasterAdepter (version 1): states, districts, assemblies, blocks, their villages, party symbols, the
-- divisions and colleges of the stand-in's Zilla Parishad (201, Pune); the local-body table starts empty (the
-- app fills it from the server).
PRAGMA user_version = 1;
CREATE TABLE StateMaster (stateId text, stateCd text, stateName text);
CREATE TABLE DistrictMaster (districtNo integer, districtCd text, districtValue text, stateCd text);
CREATE TABLE AssemblyMaster (asmblyNo text, asmblyName text, stateCd text, districtCd text);
CREATE TABLE BlockMaster (blockId text, blockName text, districtName text);
CREATE TABLE LocalBodyElection (districtId text, localBodyType text, localBodyId text, localBodyName text, asmblyNo text);
CREATE TABLE Mst_ElectoralDivision (electionId text, divisionNo text, divisionName text, collegeIdOne text, collegeIdTwo text);
CREATE TABLE ElectoralCollegeMaster (electionId text, collegeId text, collegeName text);
CREATE TABLE PartySymbolMaster (symbolId text, symbolName text, symbolImage text);
CREATE TABLE VillageMaster (villageId text, villageName text, blockId text, blockName text, districtName text);
-- The states and union territories (ECI codes) by name, Maharashtra (the screens' default) the 20th.
INSERT INTO StateMaster VALUES ('35', 'U01', 'Andaman & Nicobar Islands'), ('28', 'S01', 'Andhra Pradesh'),
  ('12', 'S02', 'Arunachal Pradesh'), ('18', 'S03', 'Assam'), ('10', 'S04', 'Bihar'), ('4', 'U02', 'Chandigarh'),
  ('22', 'S26', 'Chhattisgarh'), ('26', 'U03', 'Dadra & Nagar Haveli'), ('25', 'U04', 'Daman & Diu'), ('30', 'S05', 'Goa'),
  ('24', 'S06', 'Gujarat'), ('6', 'S07', 'Haryana'), ('2', 'S08', 'Himachal Pradesh'), ('1', 'S09', 'Jammu & Kashmir'),
  ('20', 'S27', 'Jharkhand'), ('29', 'S10', 'Karnataka'), ('32', 'S11', 'Kerala'), ('31', 'U06', 'Lakshadweep'),
  ('23', 'S12', 'Madhya Pradesh'), ('27', 'S13', 'Maharashtra'), ('14', 'S14', 'Manipur'), ('17', 'S15', 'Meghalaya'),
  ('15', 'S16', 'Mizoram'), ('13', 'S17', 'Nagaland'), ('7', 'U05', 'NCT OF Delhi'), ('21', 'S18', 'Odisha'),
  ('34', 'U07', 'Puducherry'), ('3', 'S19', 'Punjab'), ('8', 'S20', 'Rajasthan'), ('11', 'S21', 'Sikkim'),
  ('33', 'S22', 'Tamil Nadu'), ('36', 'S29', 'Telangana'), ('16', 'S23', 'Tripura'), ('9', 'S24', 'Uttar Pradesh'),
  ('5', 'S28', 'Uttarakhand'), ('19', 'S25', 'West Bengal');
INSERT INTO DistrictMaster VALUES (1, '1', 'Nashik', 'S13'), (2, '2', 'Nagpur', 'S13'), (3, '3', 'Thane', 'S13'),
  (5, '5', 'Pune', 'S13');
INSERT INTO AssemblyMaster VALUES ('118', 'Niphad', 'S13', '1'), ('120', 'Sinnar', 'S13', '1'),
  ('52', 'Nagpur South West', 'S13', '2'), ('57', 'Kamthi', 'S13', '2'), ('136', 'Bhiwandi West', 'S13', '3'),
  ('138', 'Kalyan West', 'S13', '3'), ('201', 'Baramati', 'S13', '5'), ('210', 'Hadapsar', 'S13', '5');
INSERT INTO BlockMaster VALUES ('1', 'Niphad', 'Nashik'), ('2', 'Sinnar', 'Nashik'), ('3', 'Kamptee', 'Nagpur'),
  ('4', 'Hingna', 'Nagpur'), ('5', 'Bhiwandi', 'Thane'), ('6', 'Kalyan', 'Thane'), ('7', 'Haveli', 'Pune'),
  ('8', 'Baramati', 'Pune'), ('9', 'Mulshi', 'Pune');
INSERT INTO VillageMaster VALUES ('101', 'Lasalgaon', '1', 'Niphad', 'Nashik'),
  ('102', 'Pimpalgaon Baswant', '1', 'Niphad', 'Nashik'), ('201', 'Nandur Shingote', '2', 'Sinnar', 'Nashik'),
  ('202', 'Wavi', '2', 'Sinnar', 'Nashik'), ('301', 'Koradi', '3', 'Kamptee', 'Nagpur'),
  ('302', 'Mahadula', '3', 'Kamptee', 'Nagpur'), ('401', 'Takalghat', '4', 'Hingna', 'Nagpur'),
  ('402', 'Wanadongri', '4', 'Hingna', 'Nagpur'), ('501', 'Padgha', '5', 'Bhiwandi', 'Thane'),
  ('502', 'Vashere', '5', 'Bhiwandi', 'Thane'), ('601', 'Titwala', '6', 'Kalyan', 'Thane'),
  ('602', 'Mhaskal', '6', 'Kalyan', 'Thane'), ('701', 'Lohegaon', '7', 'Haveli', 'Pune'),
  ('702', 'Wagholi', '7', 'Haveli', 'Pune'), ('801', 'Malegaon', '8', 'Baramati', 'Pune'),
  ('802', 'Supe', '8', 'Baramati', 'Pune'), ('901', 'Paud', '9', 'Mulshi', 'Pune'),
  ('902', 'Pirangut', '9', 'Mulshi', 'Pune');
-- The stand-in's Zilla Parishad 201: two divisions (gats), of colleges (gans) 1 and 2, and 3.
INSERT INTO Mst_ElectoralDivision VALUES ('201', '1', 'Division 1', '1', '2'), ('201', '2', 'Division 2', '3', '');
INSERT INTO ElectoralCollegeMaster VALUES ('201', '1', 'College 1'), ('201', '2', 'College 2'), ('201', '3', 'College 3');
-- Symbol images: a 1x1 placeholder PNG in Base64.
INSERT INTO PartySymbolMaster VALUES
  ('1', 'Kite', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII='),
  ('2', 'Lamp', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII='),
  ('3', 'Umbrella', 'iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=');
