-- Schema of the fleet database FZPlus.dbs: every table and column the app reads.
-- Text is UTF-8 TEXT, dates TEXT yyyy-MM-dd, times TEXT HH:mm:ss, ids TEXT.

-- Vehicles with their master data. Invisible '1' hides a vehicle, AbmeldeStatus 1 = deregistered.
CREATE TABLE tab_fahrzeuge (
  Fahrzeug_ID TEXT NOT NULL PRIMARY KEY,
  Kennzeichen TEXT NOT NULL,
  Hersteller TEXT NOT NULL,
  Baureihe TEXT NOT NULL,
  Baujahr TEXT,
  Anschaffung TEXT,
  Zulassung TEXT,
  Zulassungsart TEXT,
  AbmeldeStatus INTEGER,
  Abmeldung TEXT,
  Invisible TEXT,
  FIN TEXT,
  HSN TEXT,
  TSN TEXT,
  Klasse TEXT,
  Farbe TEXT,
  Aufbau TEXT,
  Tueren TEXT,
  Plaetze TEXT,
  Leergewicht TEXT,
  Gesamtgewicht TEXT,
  Laenge TEXT,
  Breite TEXT,
  Hoehe TEXT,
  Getriebe TEXT,
  Motor TEXT,
  Kraftstoff TEXT,
  Schadstoff TEXT,
  Hubraum TEXT,
  Leistung TEXT,
  HU TEXT,
  AU TEXT,
  UVV TEXT,
  SP TEXT,
  Bemerkungen TEXT
);

-- Vehicle pictures (PNG or JPEG bytes), the first row of a vehicle is shown.
CREATE TABLE tab_bilder (
  Fahrzeug_ID TEXT NOT NULL,
  Bild BLOB
);

-- Next inspection: CheckIndex 1 date Termin, 2 Datum + Intervall (0..5 = 1/3/6 months, 1/2/3 years), 3 Kilometerstand.
CREATE TABLE tab_inspektionen (
  Fahrzeug_ID TEXT NOT NULL,
  CheckIndex INTEGER,
  Termin TEXT,
  Datum TEXT,
  Intervall INTEGER,
  Kilometerstand TEXT
);

-- Dated checks of a vehicle. Erledigt 1 = done.
CREATE TABLE tab_pruefungen (
  Fahrzeug_ID TEXT NOT NULL,
  Datum TEXT,
  Bezeichnung TEXT,
  Erledigt INTEGER
);

-- Further vehicle data: equipment, holder, driver, workshop (contact ids). HalterStatus 1 = driver is holder.
CREATE TABLE tab_daten (
  Fahrzeug_ID TEXT NOT NULL,
  Werkstatt_ID TEXT,
  Halter_ID TEXT,
  Fuehrer_ID TEXT,
  HalterStatus INTEGER,
  Ausstattung1 TEXT,
  Ausstattung2 TEXT,
  Ausstattung3 TEXT,
  Reifen TEXT,
  Bemerkungen TEXT
);

-- Phone of a vehicle.
CREATE TABLE tab_handys (
  Fahrzeug_ID TEXT NOT NULL,
  Nummer TEXT,
  IMEI TEXT,
  SIM TEXT
);

-- Insurance of a vehicle. Gesellschaft_ID is a contact id. VK/TK/HP 1 = cover taken.
CREATE TABLE tab_versicherung (
  Fahrzeug_ID TEXT NOT NULL,
  Gesellschaft_ID TEXT,
  Nummer TEXT,
  VK INTEGER,
  TK INTEGER,
  HP INTEGER,
  VKSB TEXT,
  TKSB TEXT,
  HPBS TEXT,
  VKSF TEXT,
  TKSF TEXT,
  HPSF TEXT
);

-- Leasing contract of a vehicle. Gesellschaft_ID is the contact id of the leasing company. Garantie 1 = Ja.
CREATE TABLE tab_leasing (
  Leasing_ID TEXT NOT NULL PRIMARY KEY,
  Fahrzeug_ID TEXT NOT NULL,
  Gesellschaft_ID TEXT,
  Beginn TEXT,
  Ende TEXT,
  Laufzeit TEXT,
  Fahrzeugpreis TEXT,
  Rate TEXT,
  Laufleistung TEXT,
  Garantie INTEGER,
  Mehrkilometer TEXT,
  Freikilometer TEXT,
  Erstattung TEXT,
  Mindkilometer TEXT,
  Bemerkungen TEXT
);

-- Driver history of a vehicle. Bis NULL = still open.
CREATE TABLE tab_historie (
  Historie_ID TEXT NOT NULL PRIMARY KEY,
  Fahrzeug_ID TEXT NOT NULL,
  Fahrer TEXT,
  Vom TEXT,
  Bis TEXT
);

-- Locations of a vehicle. Bis NULL = still open.
CREATE TABLE tab_standorte (
  Standort_ID TEXT NOT NULL PRIMARY KEY,
  Fahrzeug_ID TEXT NOT NULL,
  Ort TEXT,
  Vom TEXT,
  Bis TEXT
);

-- Contacts. Gruppe 1..7 (3 = Werkstaetten), Aktiv 1 = active. No Gesellschaft_ID column here.
CREATE TABLE tab_kontakte (
  Kontakt_ID TEXT NOT NULL PRIMARY KEY,
  Firma TEXT NOT NULL DEFAULT '',
  Name1 TEXT NOT NULL DEFAULT '',
  Name2 TEXT NOT NULL DEFAULT '',
  Anrede TEXT,
  Geboren TEXT,
  Gruppe INTEGER,
  Aktiv INTEGER,
  Strasse TEXT,
  Zusatz TEXT,
  Plz TEXT,
  Ort TEXT,
  Land TEXT,
  Telefon1 TEXT,
  Telefon2 TEXT,
  Fax TEXT,
  Mail TEXT,
  Internet TEXT,
  Bemerkungen TEXT
);

-- Contact photos (PNG or JPEG bytes), the first row of a contact is shown.
CREATE TABLE tab_fotos (
  Kontakt_ID TEXT NOT NULL,
  Foto BLOB
);

-- Appointments: Source_ID contact or vehicle id, Intervall 1..8 series (see terminemodul), Status 1 done, Farbe '$00RRGGBB'.
CREATE TABLE tab_termine (
  Termin_ID TEXT NOT NULL PRIMARY KEY,
  Source_ID TEXT,
  Datum TEXT NOT NULL,
  EndDatum TEXT,
  VonZeit TEXT NOT NULL,
  BisZeit TEXT NOT NULL,
  Status INTEGER,
  Farbe TEXT,
  Intervall INTEGER,
  Tage TEXT,
  Holidays INTEGER,
  Beschreibung TEXT
);
