-- Sample rows for the start and the tests, loaded after src/main/sql/schema.sql.
-- Text is UTF-8 TEXT. Vehicle ids F.., contact ids K.. never collide.

-- Vehicles: F01 full data and picture, F02 leasing, F03 deregistered, F04 umlaut plate, F05 hidden.
INSERT INTO tab_fahrzeuge (Fahrzeug_ID, Kennzeichen, Hersteller, Baureihe, Baujahr, Anschaffung, Zulassung, Zulassungsart,
  AbmeldeStatus, Abmeldung, Invisible, FIN, HSN, TSN, Klasse, Farbe, Aufbau, Tueren, Plaetze,
  Leergewicht, Gesamtgewicht, Laenge, Breite, Hoehe, Getriebe, Motor, Kraftstoff, Schadstoff, Hubraum, Leistung,
  HU, AU, UVV, SP, Bemerkungen) VALUES
 ('F01', 'B-FP 1001', 'Volkswagen', 'Golf 1.5 TSI', '2019-05-01', '2019-06-15', '2019-06-20', 'Neuzulassung',
  0, NULL, NULL, 'WVWZZZCDZKW123456', '0603', 'BJL', 'PKW', 'Silber', 'Limousine', '5', '5',
  '1255 kg', '1800 kg', '4284 mm', '1789 mm', '1456 mm', 'Schaltgetriebe', 'Otto', 'Super', 'Euro 6d', '1498 ccm', '110 kW',
  '2027-05-31', '2027-05-31', '2026-10-01', NULL, 'Poolfahrzeug Vertrieb'),
 ('F02', 'M-FP 2002', 'BMW', '320d Touring', '2024-11-01', '2025-01-01', '2025-01-02', 'Neuzulassung',
  0, NULL, '0', 'WBA8E1C50KA123456', '0005', 'CGK', 'PKW', 'Schwarz', 'Kombi', '5', '5',
  '1620 kg', '2155 kg', '4709 mm', '1827 mm', '1445 mm', 'Automatik', 'Diesel', 'Diesel', 'Euro 6d', '1995 ccm', '140 kW',
  '2027-12-31', '2027-12-31', NULL, NULL, 'Leasingfahrzeug'),
 ('F03', 'K-FP 3003', 'Mercedes-Benz', 'Sprinter 316 CDI', '2012-03-01', '2012-04-01', '2012-04-10', 'Neuzulassung',
  1, '2025-06-30', NULL, 'WDB9066331S123456', '0710', 'AKV', 'LKW', 'Weiß', 'Kastenwagen', '4', '3',
  '2050 kg', '3500 kg', '5910 mm', '1993 mm', '2435 mm', 'Schaltgetriebe', 'Diesel', 'Diesel', 'Euro 5', '2143 ccm', '120 kW',
  '2025-04-30', '2025-04-30', '2025-01-15', '2025-04-30', 'Abgemeldet und verkauft'),
 ('F04', 'MÜ-FP 404', 'Opel', 'Astra K', NULL, NULL, NULL, NULL,
  0, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
  NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
  NULL, NULL, NULL, NULL, NULL),
 ('F05', 'S-FP 5005', 'Ford', 'Focus', '2016-02-01', NULL, NULL, NULL,
  0, NULL, '1', NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
  NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
  NULL, NULL, NULL, NULL, 'Versteckt');

-- Picture of F01: a 96x96 PNG (a blue car on a grey road under a light blue sky).
INSERT INTO tab_bilder (Fahrzeug_ID, Bild) VALUES
 ('F01', X'89504E470D0A1A0A0000000D49484452000000600000006008020000006DFAE06F0000014A4944415478DAEDDA316E02311086511FC2750EE6D36D9D43A4CE0DA8A953A74F1D0936F6AE674CB4EFD7B4888FD78080F279FF763B571000020408102040800039408000010204081020070810204080000102E4A601BDB5F717394080005D1DE8E3F6357A131F0E0810204080000102040810204080005D15E875BEBE58FB250920408000010204081020408000010204E8E240B5D6E52FF5584320507DBE4C94930D2140B56FAB68861AE603D591ADD5E969980C54C7B756E7CF869940F5E8D6EAEC3700CA02DA7FFA6DDB128C221AC281B6DF5B0274A62116687BB464A0930D8066033DBCFEB29DBE93BF05273794B8BE089DFC06402940FDEF207140410DD3803A3F838402453494E97DD13AC90D8062FE61B65627B3A1B4A31B2A6B314B6828097D2D72D10D2534B1652DAEA14C0F6DAB37B7A134030408102040800001324080000102F4BFF603F33A7E64B3D157F00000000049454E44AE426082');

-- Inspections: F01 fixed date, F02 yearly interval from Datum (no Termin), F03 mileage.
INSERT INTO tab_inspektionen (Fahrzeug_ID, CheckIndex, Termin, Datum, Intervall, Kilometerstand) VALUES
 ('F01', 1, '2027-03-01', '2026-03-01', 3, '60000'),
 ('F02', 2, NULL, '2025-09-15', 3, '30000'),
 ('F03', 3, NULL, NULL, 0, '185000');

-- Checks: F01 one done and two open, F02 one open.
INSERT INTO tab_pruefungen (Fahrzeug_ID, Datum, Bezeichnung, Erledigt) VALUES
 ('F01', '2026-03-15', 'Hauptuntersuchung', 1),
 ('F01', '2026-11-20', 'Bremsenprüfung', 0),
 ('F01', '2027-02-01', 'Reifenwechsel', 0),
 ('F02', '2026-12-01', 'Sichtprüfung', 0);

-- Further data: F01 holder K03, driver K02, workshop K06. F02 holder K05, HalterStatus 1.
INSERT INTO tab_daten (Fahrzeug_ID, Werkstatt_ID, Halter_ID, Fuehrer_ID, HalterStatus, Ausstattung1, Ausstattung2, Ausstattung3, Reifen, Bemerkungen) VALUES
 ('F01', 'K06', 'K03', 'K02', 0, 'Klimaanlage, Navigationssystem', 'Anhängerkupplung', 'Warndreieck, Verbandkasten',
  'Winterreifen 205/55 R16', 'Schlüssel im Empfang'),
 ('F02', 'K01', 'K05', NULL, 1, 'Automatik, Sitzheizung', NULL, NULL, NULL, NULL);

-- Phone of F01.
INSERT INTO tab_handys (Fahrzeug_ID, Nummer, IMEI, SIM) VALUES
 ('F01', '0170 1234567', '356938035643809', '8949020000123456789');

-- Insurance of F01 with K04: comprehensive and liability, no partial cover.
INSERT INTO tab_versicherung (Fahrzeug_ID, Gesellschaft_ID, Nummer, VK, TK, HP, VKSB, TKSB, HPBS, VKSF, TKSF, HPSF) VALUES
 ('F01', 'K04', 'VS-2026-00471', 1, 0, 1, '500 EUR', '150 EUR', '65', '12', NULL, '14');

-- Leasing of F02 with leasing company K05.
INSERT INTO tab_leasing (Leasing_ID, Fahrzeug_ID, Gesellschaft_ID, Beginn, Ende, Laufzeit, Fahrzeugpreis, Rate, Laufleistung, Garantie,
  Mehrkilometer, Freikilometer, Erstattung, Mindkilometer, Bemerkungen) VALUES
 ('L01', 'F02', 'K05', '2025-01-01', '2027-12-31', '36 Monate', '42500,00 EUR', '459,00 EUR', '20000 km', 1,
  '0,08 EUR', '2500 km', '0,05 EUR', '2500 km', 'Wartung inklusive');

-- Driver history: F01 one closed, one open. F02 one open.
INSERT INTO tab_historie (Historie_ID, Fahrzeug_ID, Fahrer, Vom, Bis) VALUES
 ('H01', 'F01', 'Klaus Weber', '2024-01-01', '2025-06-30'),
 ('H02', 'F01', 'Anna Schmidt', '2025-07-01', NULL),
 ('H03', 'F02', 'Max Mustermann', '2025-01-02', NULL);

-- Locations: F01 one closed, one open.
INSERT INTO tab_standorte (Standort_ID, Fahrzeug_ID, Ort, Vom, Bis) VALUES
 ('S01', 'F01', 'Berlin Zentrale', '2023-05-01', '2025-12-31'),
 ('S02', 'F01', 'München Lager', '2026-01-01', NULL);

-- Contacts: K01 and K06 workshop companies, K02 person with photo, K03 inactive person, K04 insurer, K05 leasing company.
INSERT INTO tab_kontakte (Kontakt_ID, Firma, Name1, Name2, Anrede, Geboren, Gruppe, Aktiv, Strasse, Zusatz, Plz, Ort, Land,
  Telefon1, Telefon2, Fax, Mail, Internet, Bemerkungen) VALUES
 ('K01', 'Autohaus Müller GmbH', 'Müller', 'Peter', 'Herr', NULL, 3, 1,
  'Hauptstraße 12', 'Hof 2', '10115', 'Berlin', 'Deutschland',
  '030 1234567', '030 1234568', '030 1234569', 'service@autohaus-mueller.example', 'www.autohaus-mueller.example', 'Vertragswerkstatt'),
 ('K02', '', 'Schmidt', 'Anna', 'Frau', '1985-04-23', 1, 1,
  'Gartenweg 5', NULL, '14467', 'Potsdam', 'Deutschland',
  '0171 7654321', NULL, NULL, 'anna.schmidt@example.com', NULL, 'Fahrerin Vertrieb'),
 ('K03', '', 'Weber', 'Klaus', 'Herr', '1970-11-02', 1, 0,
  'Lindenallee 7', NULL, '80331', 'München', 'Deutschland',
  '089 555123', NULL, NULL, 'k.weber@example.com', NULL, 'Ausgeschieden'),
 ('K04', 'Sicher Versicherung AG', '', '', NULL, NULL, 4, 1,
  'Ring 1', NULL, '40213', 'Düsseldorf', 'Deutschland',
  '0221 999000', NULL, '0221 999001', 'kfz@sicher-versicherung.example', 'www.sicher-versicherung.example', NULL),
 ('K05', 'Flott Leasing GmbH', '', '', NULL, NULL, 5, 1,
  'Hafenstraße 3', NULL, '20457', 'Hamburg', 'Deutschland',
  '040 3332211', NULL, NULL, 'vertrag@flott-leasing.example', 'www.flott-leasing.example', 'Rahmenvertrag 2025'),
 ('K06', 'Autohaus Süd', '', '', NULL, NULL, 3, 1,
  'Südring 9', NULL, '70173', 'Stuttgart', 'Deutschland',
  '0711 246800', NULL, NULL, NULL, NULL, NULL);

-- Photo of K02: a 6x6 PNG (skin square on green).
INSERT INTO tab_fotos (Kontakt_ID, Foto) VALUES
 ('K02', X'89504E470D0A1A0A0000000D4948445200000040000000400802000000250BE689000000D64944415478DAEDD8B11102310C44D1AD8880FEE8807268888484981C0AC0BEE3AC436BDD9F5101FF051E5BD6FDF99A7A040000000000000000600C78DCAEF3013ED1AD710774D27762E8FFF5B106A5D4071A94551F650030501F6200303B60B07EDC00607600871800377109C0F4AFD10AFB40858DACC24EDC92F02F04E05880D3E5DC1A5F40277A578C52D203194A4C0F61283D7D90219FFA6D06F9A46F63C8B0FE27833CEBD71B645BBFD270004062FD1A83CCEB170DA50126F57D435D80557DC750146058DF320000100FB0ADFF6A00006010F0064E8C4AC141949BC10000000049454E44AE426082');

-- Appointments: T01-T04 single (T02 done), T05 weekly with end date, T06 series on Mon/Wed/Fri from Wed 09.12.2026, T07 weekly open-ended,
-- T08 quarterly from Mon 15.03.2027 (a common year).
INSERT INTO tab_termine (Termin_ID, Source_ID, Datum, EndDatum, VonZeit, BisZeit, Status, Farbe, Intervall, Tage, Holidays, Beschreibung) VALUES
 ('T01', 'F01', '2026-12-12', NULL, '10:00:00', '11:00:00', 0, '$000000FF', 0, NULL, 0, 'Reifenwechsel'),
 ('T02', 'K02', '2026-12-14', NULL, '08:30:00', '09:00:00', 1, '$00FF8000', 0, NULL, 0, 'Fahrzeugübergabe'),
 ('T03', 'F02', '2026-12-16', NULL, '14:00:00', '15:30:00', 0, '$00C00000', 0, NULL, 0, 'Inspektion Werkstatt'),
 ('T04', 'F01', '2027-01-05', NULL, '09:00:00', '12:00:00', 0, '$00008000', NULL, NULL, 0, 'Hauptuntersuchung'),
 ('T05', NULL, '2026-12-01', '2027-01-26', '07:30:00', '08:00:00', 0, '$0000C000', 2, NULL, 0, 'Wochenbesprechung'),
 ('T06', 'K02', '2026-12-09', NULL, '16:00:00', '16:30:00', 0, NULL, 1, '135', 0, 'Fahrtenbuch prüfen'),
 ('T07', 'K01', '2026-12-03', NULL, '12:00:00', '12:30:00', 0, '$00808080', 2, NULL, 1, 'Tankkarte abrechnen'),
 ('T08', NULL, '2027-03-15', NULL, '09:00:00', '09:30:00', 0, NULL, 6, NULL, 1, 'Quartalsbericht');
